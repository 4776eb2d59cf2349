/*
 * Concrete binding for the photo nine layout. mapBindings fills four slots: the root, the included
 * top bar and two views. The private constructor casts those slots into fields, registers the top
 * bar as a contained binding and calls invalidateAll. dirtyFlags, locked on this, holds bit value
 * 1 when the top bar reports field 0 and bit value 2 after invalidateAll. executeBindings clears
 * it and then runs the top bar's bindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import xkh.zhengjianzhao.dongyan.R;

public class ActivityPhotoNineBindingImpl extends ActivityPhotoNineBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending-work bits, changed only under synchronized (this). Zero means no own work remains.
     */
    public long dirtyFlags;

    public ActivityPhotoNineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots. Slot 0 is the root LinearLayout, slot 1 is the top bar, and slots
        // 2 and 3 are the views in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The only binding work here is the top bar's, which runs after the flags are reset.
        ViewDataBinding.executeBindingsOn(this.topPart);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending top bar work keeps this binding pending too.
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
        // Passed down so that the top bar is refreshed on the same rebind.
        this.topPart.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is the top bar. Any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTopPart((ItemTopPartBinding) observable, fieldId);
    }

    private boolean onChangeTopPart(ItemTopPartBinding item, int fieldId) {
        // Field id 0 sets bit value 1 and returns true. Other field ids leave dirtyFlags
        // unchanged.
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
        // Gives the top bar the same lifecycle owner as this binding.
        this.topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any variableId.
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = includedLayouts2;
        // item_top_part is included into the root at slot 1.
        includedLayouts2.setIncludes(0, new String[]{"item_top_part"}, new int[]{1}, new int[]{R.layout.item_top_part});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The view with id ivNineImage fills slot 2, and it becomes the ivImage field, an
        // ImageViewTouch.
        sparseIntArray.put(R.id.ivNineImage, 2);
        sparseIntArray.put(R.id.cropImgView, 3);
    }

    private ActivityPhotoNineBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to cropImgView, slot 1 to topPart and slot 2 to ivImage. The 1 passed to
        // super is the observed top bar field.
        super(bindingComponent, root, 1, (CropImageView) bindings[3], (ItemTopPartBinding) bindings[1], (ImageViewTouch) bindings[2]);
        // Every bit is set until invalidateAll, called below, sets the value to 2.
        this.dirtyFlags = -1L;
        setContainedBinding(this.topPart);
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }
}
