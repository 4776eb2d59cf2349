/*
 * Binding for the long image split layout. One mapBindings pass fills five slots, the private
 * constructor casts them into the typed fields, and a first bind is scheduled. With no variables,
 * the included top bar binding is the only tracked state: its field 0 change sets bit 0 in
 * mDirtyFlags, and executeBindings clears the flags and binds it. The flags are read and written
 * here under synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import xkh.zhengjianzhao.dongyan.R;

public class ActivityLongSplitBindingImpl extends ActivityLongSplitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root LinearLayout, 1 included item_top_part, 2 scaleImgView, 3 flChange, 4
        // tvChange.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_top_part"},
            new int[] {1},
            new int[] {R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scaleImgView, 2);
        sViewsWithIds.put(R.id.flChange, 3);
        sViewsWithIds.put(R.id.tvChange, 4);
    }

    public ActivityLongSplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 5 must equal IncludedLayouts(5) and cover slot 4, since each slot is cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLongSplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flChange comes from slot 3 but goes first, following the superclass argument order;
        // scaleImgView is slot 2 and tvChange slot 4.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (ItemTopPartBinding) bindings[1]
            , (SubsamplingScaleImageView) bindings[2]
            , (TextView) bindings[4]
            );
        // Sets this binding as parent of the include, so rebinds requested by the top bar run
        // through here.
        setContainedBinding(this.itemTopPart);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view for later lookup, then invalidateAll starts the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask becomes exactly 0x2 in place of all ones, so the binding counts as dirty.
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
        // The child's pending work also counts, even when the own mask is zero.
        if (itemTopPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; true is returned whatever id and value are given.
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
        // Local field 0 is the only one registered; other ids return false.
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
                        // ORs in 0x1, e.g. 0x2 to 0x3; returning true prompts ViewDataBinding to
                        // request a rebind.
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
            // Cleared before the child is bound, so bits set during that bind are kept.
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
