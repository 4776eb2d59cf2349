/*
 * Lists ID-photo specs: each row shows the spec name, its physical size in millimetres and its
 * pixel size, built from the bean's width and height getters.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ItemRvHotStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import xkh.zhengjianzhao.dongyan.R;

public class HotAdapter extends BaseDBRVAdapter<ClassifyBean.IdPhotosBean, ItemRvHotStyleBinding> {
    public HotAdapter() {
        super(R.layout.item_rv_hot_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvHotStyleBinding> holder, ClassifyBean.IdPhotosBean bean) {
        super.convert(holder, bean);
        ItemRvHotStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(bean.getName());
        // For example cyW 25 and cyH 35 give "25x35mm", and pixelW 295 with pixelH 413 give
        // "295x413px".
        dataBinding.tvSize.setText(bean.getCyW() + "x" + bean.getCyH() + "mm");
        dataBinding.tvPixel.setText(bean.getPixelW() + "x" + bean.getPixelH() + "px");
        // Selecting the text views lets them marquee-scroll when the layout enables marquee
        // ellipsizing; it does not mean a row is chosen.
        dataBinding.tvSize.setSelected(true);
        dataBinding.tvPixel.setSelected(true);
    }
}
