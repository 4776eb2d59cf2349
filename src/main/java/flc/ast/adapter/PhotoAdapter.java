/*
 * Shows picked media thumbnails in one of two modes. With selectMode on, a row shows the entity's
 * own checked flag and, when its path is in selectedPaths, its 1-based order in that list. With
 * selectMode off, only the row at selectedPosition is marked and no order number shows.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemRvPhotoStyleBinding;

import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

import xkh.zhengjianzhao.dongyan.R;

public class PhotoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvPhotoStyleBinding> {
    /**
     * Read only when selectMode is false; -1 marks no row.
     */
    public int selectedPosition = -1;
    public boolean selectMode;
    /**
     * Ordered chosen paths whose order gives the numbers drawn on rows; null or empty shows no
     * numbers.
     */
    public List<String> selectedPaths;

    public PhotoAdapter() {
        super(R.layout.item_rv_photo_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPhotoStyleBinding> holder, SelectMediaEntity entity) {
        super.convert(holder, entity);
        ItemRvPhotoStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(entity.getPath()).into(dataBinding.ivPhoto);
        int pos = holder.getAdapterPosition();
        if (selectMode) {
            // The check mark comes from the entity, while the number comes from selectedPaths;
            // these are two separate sources.
            dataBinding.selectMark.setSelected(entity.isChecked());
            if (findSelectedIndex(entity.getPath()) == -1) {
                dataBinding.tvIndex.setVisibility(View.GONE);
            } else {
                // The number is 1-based, e.g. a path at index 2 of selectedPaths shows "3"; the
                // lookup scans the list a second time here.
                dataBinding.tvIndex.setText("" + findSelectedIndex(entity.getPath()));
                dataBinding.tvIndex.setVisibility(View.VISIBLE);
            }
        } else {
            dataBinding.selectMark.setSelected(pos == selectedPosition);
            dataBinding.tvIndex.setVisibility(View.GONE);
        }
    }


    // 1-based position of the path among the selected paths, or -1 if absent
    public final int findSelectedIndex(String path) {
        // A linear scan that returns the first match, so a path listed twice reports its earlier
        // position; a null or empty list gives -1.
        if (!CollectionUtils.isEmpty(selectedPaths)) {
            for (int i = 0, size = selectedPaths.size(); i < size; i++) {
                if (selectedPaths.get(i).equals(path)) {
                    return i + 1;
                }
            }
        }
        return -1;
    }
}
