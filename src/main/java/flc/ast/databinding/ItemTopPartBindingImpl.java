/*
 * Binds a top bar layout (a RelativeLayout root) to its back icon, right icon, right text and
 * title views, with no data variables. The constructor collects the four views from a five-slot
 * map, tags the root, and marks the binding dirty; the overridden methods only set, test or clear
 * mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xkh.zhengjianzhao.dongyan.R;

public class ItemTopPartBindingImpl extends ItemTopPartBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    public ItemTopPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Constructor arguments are ivBack, ivRight, tvRight, tvTitle, so slot 3 (ivRight) and
        // slot 4 (tvRight) are passed before slot 2 (tvTitle); reordering viewIdMap requires
        // changing these indices too.
        super(bindingComponent, root, 0
                , (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap)[1]
                , (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap)[3]
                , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap)[4]
                , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap)[2]
        );
        ((RelativeLayout) ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap)[0]).setTag(null);
        // Storing the binding on the root view lets the binding be looked up again from that view.
        this.setRootTag(root);
        // Leaves mDirtyFlags at 1 and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        // Two ids come from the app's R class and two from the library's R class; each view in the
        // layout must use the matching one.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(stark.common.api.R.id.tvTitle, 2);
        viewIdMap.put(R.id.ivRight, 3);
        viewIdMap.put(stark.common.api.R.id.tvRight, 4);
    }
}
