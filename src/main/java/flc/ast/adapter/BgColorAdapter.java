/*
 * Renders each Integer either as an image loaded by Glide or as a fill colour on the row's rounded
 * background, chosen by imageMode, and shows a mark on the row at selectedPosition.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvBgColorStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import xkh.zhengjianzhao.dongyan.R;

public class BgColorAdapter extends BaseDBRVAdapter<Integer, ItemRvBgColorStyleBinding> {
    /**
     * -1 matches no adapter position, so no row is marked until a caller sets an index.
     */
    public int selectedPosition = -1;
    /**
     * When true, each item goes to Glide as a load source; when false, it is used as a colour int.
     */
    public boolean imageMode;

    public BgColorAdapter() {
        super(R.layout.item_rv_bg_color_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvBgColorStyleBinding> holder, Integer color) {
        super.convert(holder, color);
        ItemRvBgColorStyleBinding dataBinding = holder.getDataBinding();
        int pos = holder.getAdapterPosition();
        if (imageMode) {
            Glide.with(getContext()).load(color).into(dataBinding.ivColor);
        } else {
            // The cast requires the layout to give ivColor a GradientDrawable background; any
            // other background type throws ClassCastException.
            GradientDrawable drawable = (GradientDrawable) dataBinding.ivColor.getBackground();
            drawable.setColor(color);
            // Only position 0 gets a 1px grey outline; other rows reset the stroke width to 0 so a
            // recycled view that once held position 0 loses it.
            if (pos == 0) {
                drawable.setStroke(1, Color.parseColor("#EEEEEE"));
            } else {
                drawable.setStroke(0, 0);
            }
        }
        dataBinding.selectedMark.setVisibility(selectedPosition == pos ? View.VISIBLE : View.GONE);
    }
}
