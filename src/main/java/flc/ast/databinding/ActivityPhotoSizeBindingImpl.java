/*
 * Concrete binding for the photo size layout. It has no includes and no observed fields, so its
 * dirtyFlags only records full invalidations. mapBindings fills five slots: the root plus four
 * views. The private constructor casts the views into fields and calls invalidateAll, which sets
 * bit value 1 and requests a rebind. executeBindings only clears that bit.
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

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import xkh.zhengjianzhao.dongyan.R;

public class ActivityPhotoSizeBindingImpl extends ActivityPhotoSizeBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Zero when no rebind is pending, and 1 after invalidateAll.
     */
    public long dirtyFlags;

    public ActivityPhotoSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No layouts are included, so null is passed. There are five slots: slot 0 is the root
        // LinearLayout and slots 1 to 4 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to any view here, so executing only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Without a contained binding, the pending state comes from dirtyFlags alone.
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
        // No local fields are observed, so every change is rejected.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any variableId.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 1);
        // The tvTitle id comes from the stark.common.api R class rather than the app's own R.
        sparseIntArray.put(stark.common.api.R.id.tvTitle, 2);
        sparseIntArray.put(R.id.rlEv1Container, 3);
        sparseIntArray.put(R.id.rvList, 4);
    }

    private ActivityPhotoSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to ivBack, slot 3 to rlEv1Container, slot 4 to rvList and slot 2 to tvTitle.
        // The 0 passed to super means no fields are observed.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (StkRelativeLayout) bindings[3], (StkRecycleView) bindings[4], (TextView) bindings[2]);
        // -1 is replaced by 1 when invalidateAll runs below.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
}
