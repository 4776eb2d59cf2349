/*
 * Grid adapter for SelectMediaEntity items, built from two item providers: an empty-state provider
 * and SelectPictureProvider, which draws each photo. The provider only reflects each entity's
 * isChecked flag; the activity changes the flag and then refreshes.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import xkh.zhengjianzhao.dongyan.R;

public class SelectPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public SelectPictureAdapter() {
        super(4);
        addItemProvider(new StkEmptyProvider<>(102));
        addItemProvider(new SelectPictureProvider());
    }

    /**
     * Handles view type 1 and inflates item_select_picture for it.
     */
    public class SelectPictureProvider extends BaseItemProvider<SelectMediaEntity> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_picture;
        }

        @Override
        public void convert(BaseViewHolder helper, SelectMediaEntity item) {
            // Glide loads the image straight from the entity's file path.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivSelectPictureImage));
            // The checked flag drives both the selector's selected state and whether viewBg is
            // visible.
            helper.getView(R.id.ivSelectPictureSelector).setSelected(item.isChecked());
            helper.setVisible(R.id.viewBg, item.isChecked());
        }
    }
}
