/*
 * Shows a list of resource items by loading each item's thumbnail URL into the row's image view
 * with Glide; it keeps no selection state of its own.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvBeautifulStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

import xkh.zhengjianzhao.dongyan.R;

public class BeautifulAdapter extends BaseDBRVAdapter<StkResBean, ItemRvBeautifulStyleBinding> {
    public BeautifulAdapter() {
        super(R.layout.item_rv_beautiful_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvBeautifulStyleBinding> holder, StkResBean stkResBean) {
        super.convert(holder, stkResBean);
        ItemRvBeautifulStyleBinding dataBinding = holder.getDataBinding();
        // Glide is bound to the adapter's context, so the request follows that context's
        // lifecycle, and loading into the view replaces any earlier request held by a recycled
        // row.
        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(dataBinding.ivImage);
    }
}
