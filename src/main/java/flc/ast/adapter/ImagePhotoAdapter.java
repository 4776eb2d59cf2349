/*
 * Binds ImagePhotoBean items into item_image_photo rows. Each row shows the bean's image resource
 * and a selector overlay that is visible only while the bean is selected.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ImagePhotoBean;
import flc.ast.databinding.ItemImagePhotoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import xkh.zhengjianzhao.dongyan.R;

public class ImagePhotoAdapter extends BaseDBRVAdapter<ImagePhotoBean, ItemImagePhotoBinding> {
    public ImagePhotoAdapter() {
        super(R.layout.item_image_photo, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemImagePhotoBinding> holder, ImagePhotoBean item) {
        super.convert(holder, item);
        ItemImagePhotoBinding itemImagePhotoBinding = holder.getDataBinding();
        itemImagePhotoBinding.ivImagePhotoImage.setImageResource(item.resId);
        // The selector is set on every bind because rows are recycled. INVISIBLE rather than GONE
        // keeps the row size fixed.
        if (item.selected) {
            itemImagePhotoBinding.ivImagePhotoSelector.setVisibility(View.VISIBLE);
        } else {
            itemImagePhotoBinding.ivImagePhotoSelector.setVisibility(View.INVISIBLE);
        }
    }
}
