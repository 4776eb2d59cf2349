/*
 * Concrete binding for the record detail layout. It has five image views and no includes or
 * observed fields. mapBindings fills six slots: the root plus five views. The private constructor
 * hands the views to the superclass and calls invalidateAll, which sets dirtyFlags to 1 and
 * requests a rebind. executeBindings then only resets the flag to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xkh.zhengjianzhao.dongyan.R;

public class ActivityRecordDetailBindingImpl extends ActivityRecordDetailBinding {
    /**
     * Filled by the static block below with the view ids for slots 1 to 5.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Zero when idle, and 1 after invalidateAll.
     */
    public long dirtyFlags;

    public ActivityRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes, null is passed. Slot 0 is the root LinearLayout and slots 1 to 5 come
        // from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No view values are set here, so executing only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending state depends on dirtyFlags alone, because there is no contained binding.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No local fields are observed, so every change returns false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any variableId.
        return true;
    }

    static {
        viewsWithIds.put(R.id.ivBack, 1);
        viewsWithIds.put(R.id.ivImg, 2);
        viewsWithIds.put(R.id.ivSave, 3);
        viewsWithIds.put(R.id.ivInfo, 4);
        viewsWithIds.put(R.id.ivDelete, 5);
    }

    private ActivityRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in slot order 1, 5, 2, 4, 3, which by their ids is ivBack, ivDelete,
        // ivImg, ivInfo and ivSave. The 0 means no observed fields.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3]);
        // -1 is replaced by 1 when invalidateAll runs below.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }
}
