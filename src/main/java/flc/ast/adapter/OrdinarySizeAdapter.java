/*
 * Lists ID-photo size specs, showing the name and one combined line of millimetre and pixel sizes,
 * and marks the row at selectedPosition.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ItemRvOrdinaryStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import xkh.zhengjianzhao.dongyan.R;

public class OrdinarySizeAdapter extends BaseDBRVAdapter<ClassifyBean.IdPhotosBean, ItemRvOrdinaryStyleBinding> {
    /**
     * -1 leaves every row unmarked until a caller picks an index.
     */
    public int selectedPosition = -1;

    public OrdinarySizeAdapter() {
        super(R.layout.item_rv_ordinary_style, 0);
    }


    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvOrdinaryStyleBinding> holder, ClassifyBean.IdPhotosBean bean) {
        super.convert(holder, bean);
        ItemRvOrdinaryStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(bean.getName());
        // For example cyW 25, cyH 35, pixelW 295 and pixelH 413 give "25x35mm 295x413px".
        dataBinding.tvSize.setText(bean.getCyW() + "x" + bean.getCyH() + "mm " + bean.getPixelW() + "x" + bean.getPixelH() + "px");
        // Selecting the text view lets the long combined line marquee-scroll when the layout uses
        // marquee ellipsizing.
        dataBinding.tvSize.setSelected(true);
        int pos = holder.getAdapterPosition();
        dataBinding.selectedMark.setVisibility(selectedPosition == pos ? View.VISIBLE : View.GONE);
    }
}
