/*
 * Binding for the preview layout. The public constructor maps the view tree once, casts the slots
 * into the typed fields and marks the binding dirty. The layout has no variables, so the only
 * tracked state is the included top bar binding: its field 0 changes set a dirty bit, and
 * executeBindings clears the bits and binds that child. mDirtyFlags is touched here only inside
 * synchronized(this).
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

public class ActivityIdPreviewBindingImpl extends ActivityIdPreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the include, and slots 2 to 4 the image views by
        // id, five in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_top_part"},
            new int[] {1},
            new int[] {R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImg, 2);
        sViewsWithIds.put(R.id.ivRestart, 3);
        sViewsWithIds.put(R.id.ivSave, 4);
    }

    public ActivityIdPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array that mapBindings fills; the private constructor relies on
        // every slot from 0 to 4 being present.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIdPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots line up with the table: ivImg is slot 2, ivRestart slot 3, ivSave slot 4. The 1 is
        // the number of observed local fields.
        super(bindingComponent, root, 1
            , (ItemTopPartBinding) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            );
        // Makes this binding the parent of the include, so rebinds requested by the top bar are
        // routed here.
        setContainedBinding(this.itemTopPart);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view for later lookup before the first bind is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty mask becomes exactly 0x2, replacing the all-ones start, so a bind is
                // pending.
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
        // Checks the child too, since its own pending work keeps this binding dirty even when
        // mDirtyFlags is 0.
        if (itemTopPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Id 0 is the only local field registered, so it is the only case that can change state.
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
                        // Adds bit 0 while keeping any set bit, e.g. 0x2 to 0x3. The true result
                        // lets ViewDataBinding request a rebind.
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
            // Cleared before the child runs, so a bit set during executeBindingsOn survives for
            // the next pass.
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
