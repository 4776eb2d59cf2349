/*
 * Loads each resource item's thumbnail URL into the row's icon view with Glide; no selection state
 * is kept.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvIconStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

import xkh.zhengjianzhao.dongyan.R;

public class IconAdapter extends BaseDBRVAdapter<StkResBean, ItemRvIconStyleBinding> {
    public IconAdapter() {
        super(R.layout.item_rv_icon_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvIconStyleBinding> holder, StkResBean stkResBean) {
        super.convert(holder, stkResBean);
        ItemRvIconStyleBinding dataBinding = holder.getDataBinding();
        // Loading into the view replaces any request a recycled row still had, so an old icon
        // cannot arrive late.
        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(dataBinding.ivIcon);
    }
}
