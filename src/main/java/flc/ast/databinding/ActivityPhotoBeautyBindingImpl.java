/*
 * Concrete binding that maps the views of the photo beauty layout into the holder's fields and
 * ties the included top bar to this binding's rebind cycle. mapBindings fills a six-slot array,
 * and the private constructor casts the slots into fields, registers the top bar and calls
 * invalidateAll. dirtyFlags, locked on this, holds bit value 1 for a top bar change and bit value
 * 2 for a full invalidation. executeBindings resets it to zero and then applies the top bar's
 * pending bindings.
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
import androidx.lifecycle.LifecycleOwner;

import flc.ast.view.TextSwitch;

import stark.common.basic.view.container.StkRelativeLayout;

import xkh.zhengjianzhao.dongyan.R;

public class ActivityPhotoBeautyBindingImpl extends ActivityPhotoBeautyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending-work bits, read and written only under synchronized (this). A value of 0 means
     * nothing of this binding's own is pending.
     */
    public long dirtyFlags;

    public ActivityPhotoBeautyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots. Slot 0 is the root LinearLayout, slot 1 is the included top bar,
        // and slots 2 to 5 are the views in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This binding sets nothing of its own, so the only work after clearing the flags is the
        // top bar's.
        ViewDataBinding.executeBindingsOn(this.topPart);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending top bar counts as pending here, even when dirtyFlags is 0.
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
        // The top bar is invalidated too, so that both refresh on the scheduled rebind.
        this.topPart.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Changes on any local field other than 0 are ignored and return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTopPart((ItemTopPartBinding) observable, fieldId);
    }

    private boolean onChangeTopPart(ItemTopPartBinding item, int fieldId) {
        // Only field id 0 sets bit value 1. For example, if dirtyFlags is 2 it becomes 3, and the
        // method returns true.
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
        // The top bar gets the same lifecycle owner, so both bindings follow one lifecycle.
        this.topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for every variableId.
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = includedLayouts2;
        // item_top_part is included into the root at slot 1.
        includedLayouts2.setIncludes(0, new String[]{"item_top_part"}, new int[]{1}, new int[]{R.layout.item_top_part});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rlEv1Container, 2);
        // The view with id ivRet fills slot 3, and the constructor stores it in the ivImage field.
        sparseIntArray.put(R.id.ivRet, 3);
        sparseIntArray.put(R.id.ivContrast, 4);
        sparseIntArray.put(R.id.tsModify, 5);
    }

    private ActivityPhotoBeautyBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to ivContrast, slot 3 to ivImage, slot 2 to rlEv1Container and slot 5 to
        // tsModify. The 1 is the single observed field, the top bar.
        super(bindingComponent, root, 1, (ItemTopPartBinding) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3], (StkRelativeLayout) bindings[2], (TextSwitch) bindings[5]);
        // -1 sets every bit until invalidateAll sets the value to 2.
        this.dirtyFlags = -1L;
        setContainedBinding(this.topPart);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }
}
