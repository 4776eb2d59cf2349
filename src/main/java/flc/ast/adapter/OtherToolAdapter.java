/*
 * Displays each Integer item as a drawable resource in the row's tool image; no selection state is
 * held, so every item must be a valid drawable resource id.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvOtherStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import xkh.zhengjianzhao.dongyan.R;

public class OtherToolAdapter extends BaseDBRVAdapter<Integer, ItemRvOtherStyleBinding> {
    public OtherToolAdapter() {
        super(R.layout.item_rv_other_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvOtherStyleBinding> holder, Integer drawableId) {
        super.convert(holder, drawableId);
        ItemRvOtherStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.ivTool.setImageResource(drawableId);
    }
}
