/*
 * Binding for the image preview layout. The public constructor maps three slots, casts them into
 * the typed fields and schedules a bind. The included top bar binding is the only observed field:
 * a change to it sets bit 0 of mDirtyFlags, and executeBindings clears the flags and binds it. The
 * flags are read and written here inside synchronized(this).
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

import xkh.zhengjianzhao.dongyan.R;

public class ActivityImgPreviewBindingImpl extends ActivityImgPreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root LinearLayout, 1 the included item_top_part, 2 ivImg.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_top_part"},
            new int[] {1},
            new int[] {R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImg, 2);
    }

    public ActivityImgPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of length 3 from mapBindings is cast slot by slot in the private constructor,
        // so the count must match the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityImgPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included binding and slot 2 ivImg; the 1 is the count of observed local
        // fields.
        super(bindingComponent, root, 1
            , (ItemTopPartBinding) bindings[1]
            , (ImageView) bindings[2]
            );
        // Makes this binding the parent of the include, so the top bar's rebinds run through here.
        setContainedBinding(this.itemTopPart);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches the binding to the root view, then the first bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask becomes 0x2, replacing the all-ones start value, so hasPendingBindings
                // reports true.
                mDirtyFlags = 0x2L;
        }
        itemTopPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with zero own flags, work still pending in the top bar binding counts as pending
        // here.
        if (itemTopPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; any id gives true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemTopPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, can report a change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTopPart(((ItemTopPartBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeItemTopPart(ItemTopPartBinding ItemTopPart, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0 without clearing others, so 0x2 becomes 0x3; true signals
                        // that a rebind should be requested.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset first, so a change during the child's bind leaves a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemTopPart);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTopPart
        flag 1 (0x2L): null
    flag mapping end*/
}
