/*
 * Binds each angle string to the row's text and marks the row at selectedPosition as selected, so
 * the text's selector styling shows which angle is current.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvAngleStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import xkh.zhengjianzhao.dongyan.R;

public class AngleAdapter extends BaseDBRVAdapter<String, ItemRvAngleStyleBinding> {
    /**
     * Starts at 0, so the first angle shows as selected by default; convert reads it only when a
     * row is bound, so rows already on screen keep their old state until they are rebound.
     */
    public int selectedPosition;

    public AngleAdapter() {
        super(R.layout.item_rv_angle_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAngleStyleBinding> holder, String angle) {
        super.convert(holder, angle);
        ItemRvAngleStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvAngle.setText(angle);
        int pos = holder.getAdapterPosition();
        dataBinding.tvAngle.setSelected(selectedPosition == pos);
    }
}
