/*
 * Binds GradualChangeBean items into item_gradual_change rows. Each row shows the bean's drawable
 * as its background and a selector image that follows the bean's selected flag.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.GradualChangeBean;
import flc.ast.databinding.ItemGradualChangeBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import xkh.zhengjianzhao.dongyan.R;

public class GradualChangeAdapter extends BaseDBRVAdapter<GradualChangeBean, ItemGradualChangeBinding> {
    public GradualChangeAdapter() {
        super(R.layout.item_gradual_change, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemGradualChangeBinding> holder, GradualChangeBean item) {
        super.convert(holder, item);
        ItemGradualChangeBinding itemGradualChangeBinding = holder.getDataBinding();
        itemGradualChangeBinding.ivGradualChangeColor.setBackgroundResource(item.drawableId);
        // Both branches set visibility, so a recycled row never keeps the selector from an earlier
        // item. INVISIBLE keeps the selector's layout space, so rows do not shift when the
        // selection changes.
        if (item.selected) {
            itemGradualChangeBinding.ivGradualChangeSelector.setVisibility(View.VISIBLE);
        } else {
            itemGradualChangeBinding.ivGradualChangeSelector.setVisibility(View.INVISIBLE);
        }
    }
}
