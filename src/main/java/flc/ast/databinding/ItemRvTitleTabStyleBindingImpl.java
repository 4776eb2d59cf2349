/*
 * Binds a title tab item layout (a LinearLayout root) to its icon, title and selBottom views, with
 * no data variables. Construction maps the views once, clears the root's tag, stores this binding
 * on the root through setRootTag, and calls invalidateAll. After that, hasPendingBindings stays
 * true until executeBindings resets mDirtyFlags to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xkh.zhengjianzhao.dongyan.R;

public class ItemRvTitleTabStyleBindingImpl extends ItemRvTitleTabStyleBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * A nonzero value means a rebind is pending; -1 makes the object pending even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ItemRvTitleTabStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three views are taken from slots 1, 2 and 3 in constructor order, matching the
        // numbers viewIdMap gives ivIcon, tvTitle and vSelBottom.
        super(bindingComponent, root, 0
                , (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap)[1]
                , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap)[2]
                , (View) ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap)[3]
        );
        ((LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap)[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivIcon, 1);
        // Unlike the other two ids, this one is taken from the library's R class, so the title
        // view in the layout must use that id.
        viewIdMap.put(stark.common.api.R.id.tvTitle, 2);
        viewIdMap.put(R.id.vSelBottom, 3);
    }
}
