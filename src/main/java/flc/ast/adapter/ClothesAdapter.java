/*
 * Shows each Integer item as a drawable resource in the row's image and marks the row at
 * selectedPosition; with the default -1 no row is marked.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvClothesStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import xkh.zhengjianzhao.dongyan.R;

public class ClothesAdapter extends BaseDBRVAdapter<Integer, ItemRvClothesStyleBinding> {
    public int selectedPosition = -1;

    public ClothesAdapter() {
        super(R.layout.item_rv_clothes_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvClothesStyleBinding> holder, Integer drawableId) {
        super.convert(holder, drawableId);
        ItemRvClothesStyleBinding dataBinding = holder.getDataBinding();
        // Each item must be a valid drawable resource id, or setImageResource fails to resolve it.
        dataBinding.ivClothes.setImageResource(drawableId);
        int pos = holder.getAdapterPosition();
        // Visibility is set in both cases so a recycled row drops any mark left from its previous
        // position.
        dataBinding.selectedMark.setVisibility(selectedPosition == pos ? View.VISIBLE : View.GONE);
    }
}
