/*
 * Concrete binding for the same layout. The public constructor walks the inflated tree once with
 * mapBindings, casts the found views into the typed fields, then marks everything dirty. With no
 * layout variables, the included top bar binding is the only observed state: its changes set a
 * dirty bit, and executeBindings clears the bits and forwards the bind to it. Each method here
 * reads or writes mDirtyFlags inside synchronized(this).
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

import xkh.zhengjianzhao.dongyan.R;

public class ActivityBeautifulIconBaseBindingImpl extends ActivityBeautifulIconBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the included item_top_part binding, and 2 to 4
        // the views put into sViewsWithIds below. The first argument of setIncludes, 0, names the
        // slot of the parent view that holds the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_top_part"},
            new int[] {1},
            new int[] {R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.freshLayout, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.tvNotData, 4);
    }

    public ActivityBeautifulIconBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of length 5 filled as the static tables say, and the
        // private constructor casts each slot, so this count must match IncludedLayouts(5) and the
        // slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBeautifulIconBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, id 0, handled in
        // onFieldChange. Arguments follow the superclass constructor order, not slot order:
        // freshLayout comes from slot 2, but itemTopPart from slot 1 is passed second.
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[2]
            , (ItemTopPartBinding) bindings[1]
            , (StkRecycleView) bindings[3]
            , (ImageView) bindings[4]
            );
        // Links the included binding to this parent, so its rebind requests go through this
        // binding, which also runs it in executeBindings.
        setContainedBinding(this.itemTopPart);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later;
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 1 alone, so the flags read 0x2 and
                // hasPendingBindings answers true until executeBindings runs.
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
        // Own flags are zero at this point, but pending work can still sit in the included
        // binding.
        if (itemTopPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: nothing is stored, and true comes back for any id.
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
        // Only local field 0, the included binding, is observed; any other id reports no change.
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
                        // ORs bit 0 onto what is already set, e.g. 0x2 becomes 0x3. Returning true
                        // tells ViewDataBinding to request a rebind.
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
            // Flags are cleared before the child is bound, so a change that arrives during that
            // call sets a fresh bit and is not lost.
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
