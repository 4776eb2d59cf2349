/*
 * Concrete binding for the range compress layout. mapBindings fills seven slots: the root, the top
 * bar and five views. The private constructor casts them into fields, registers the top bar as
 * contained and calls invalidateAll. dirtyFlags, locked on this, holds bit value 1 for a top bar
 * change on field 0 and bit value 2 for invalidateAll. executeBindings zeroes it and runs the top
 * bar's pending bindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkRelativeLayout;

import xkh.zhengjianzhao.dongyan.R;

public class ActivityRangeCompressBindingImpl extends ActivityRangeCompressBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending-work bits, accessed only inside synchronized (this). Zero means this binding has
     * nothing of its own pending.
     */
    public long dirtyFlags;

    public ActivityRangeCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots. Slot 0 is the root LinearLayout, slot 1 is the included top bar,
        // and slots 2 to 6 are the views in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The top bar's bindings run after the reset, so a change it reports during this call
        // stays recorded.
        ViewDataBinding.executeBindingsOn(this.topPart);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the included top bar has work, even when dirtyFlags is 0.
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
        // Passing the invalidation down makes the top bar refresh on the scheduled rebind.
        this.topPart.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0, the top bar, is observed. Any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTopPart((ItemTopPartBinding) observable, fieldId);
    }

    private boolean onChangeTopPart(ItemTopPartBinding item, int fieldId) {
        // Field id 0 ORs in bit value 1. For example, a dirtyFlags of 2 becomes 3 and the method
        // returns true.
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
        // Forwards the owner so that the top bar shares this binding's lifecycle.
        this.topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any variableId.
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = includedLayouts2;
        // item_top_part is included into the root and bound in slot 1.
        includedLayouts2.setIncludes(0, new String[]{"item_top_part"}, new int[]{1}, new int[]{R.layout.item_top_part});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rlEv1Container, 2);
        sparseIntArray.put(R.id.ivImg, 3);
        sparseIntArray.put(R.id.tvOriginal, 4);
        sparseIntArray.put(R.id.etMin, 5);
        // Slot 6 holds the etMax view and slot 5 holds etMin. The constructor passes 6 before 5 to
        // match the field order.
        sparseIntArray.put(R.id.etMax, 6);
    }

    private ActivityRangeCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 goes to etMax, slot 5 to etMin, slot 1 to topPart, slot 3 to ivImg, slot 2 to
        // rlEv1Container and slot 4 to tvOriginal. The single observed field is the top bar.
        super(bindingComponent, root, 1, (EditText) bindings[6], (EditText) bindings[5], (ItemTopPartBinding) bindings[1], (ImageView) bindings[3], (StkRelativeLayout) bindings[2], (TextView) bindings[4]);
        // Every bit is set until invalidateAll narrows the value to 2.
        this.dirtyFlags = -1L;
        setContainedBinding(this.topPart);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }
}
