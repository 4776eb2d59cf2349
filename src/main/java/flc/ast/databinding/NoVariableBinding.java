/*
 * Supplies the dirty-flag bookkeeping inherited by the item bindings that extend it. One flag word
 * is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, each time
 * under the object's lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts declare no variables: nothing is bound, the views are only
 * looked up by id.
 */
public abstract class NoVariableBinding extends ViewDataBinding {
    /**
     * Starts at -1, with all bits set, so a new binding reports pending bindings even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    protected NoVariableBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
