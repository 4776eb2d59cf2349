/*
 * Concrete binding for the select photo layout. mapBindings fills six slots: the root, the top bar
 * and four views. The private constructor casts the slots into fields, registers the top bar as a
 * contained binding and calls invalidateAll. dirtyFlags, locked on this, holds bit value 1 for a
 * top bar change on field 0 and bit value 2 after invalidateAll. executeBindings clears it and
 * runs the top bar's bindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import xkh.zhengjianzhao.dongyan.R;

public class ActivitySelectPhotoBindingImpl extends ActivitySelectPhotoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending-work bits, changed only under synchronized (this). Zero means no own work remains.
     */
    public long dirtyFlags;

    public ActivitySelectPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots. Slot 0 is the root LinearLayout, slot 1 is the top bar, and slots 2
        // to 5 are the views in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The top bar's bindings are the only work, and they run after the flags are cleared.
        ViewDataBinding.executeBindingsOn(this.topPart);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied top bar work also counts as pending here.
        if (this.topPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidates the top bar as well, so that both refresh together.
        this.topPart.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is the top bar. Changes on any other id return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTopPart((ItemTopPartBinding) observable, fieldId);
    }

    private boolean onChangeTopPart(ItemTopPartBinding item, int fieldId) {
        // Field id 0 sets bit value 1 and returns true. For example, a dirtyFlags of 0 becomes 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included top bar.
        this.topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any variableId.
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = includedLayouts2;
        // item_top_part is included into the root at slot 1.
        includedLayouts2.setIncludes(0, new String[]{"item_top_part"}, new int[]{1}, new int[]{R.layout.item_top_part});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rlEv5Container, 2);
        sparseIntArray.put(R.id.rvList, 3);
        // The view with id rvList fills slot 3 and becomes the rvPhoto field. The view with id
        // tvNotData fills slot 4 and becomes emptyView.
        sparseIntArray.put(R.id.tvNotData, 4);
        sparseIntArray.put(R.id.tvConfirm, 5);
    }

    private ActivitySelectPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to topPart, slot 2 to rlEv5Container, slot 3 to rvPhoto, slot 5 to tvConfirm
        // and slot 4 to emptyView. The 1 passed to super is the observed top bar field.
        super(bindingComponent, root, 1, (ItemTopPartBinding) bindings[1], (StkRelativeLayout) bindings[2], (StkRecycleView) bindings[3], (StkTextView) bindings[5], (TextView) bindings[4]);
        // All bits are set until invalidateAll sets the value to 2.
        this.dirtyFlags = -1L;
        setContainedBinding(this.topPart);
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so that it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }
}
