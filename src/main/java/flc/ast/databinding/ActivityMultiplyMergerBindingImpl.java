/*
 * Concrete binding that maps the views of the multiply merger layout into the holder's fields and
 * keeps the included top bar binding in step with this one. The public constructor has mapBindings
 * walk the root into a seven-slot array. The private constructor casts the slots into fields,
 * registers the top bar and schedules a first rebind. One dirtyFlags long, locked on this, records
 * pending work. Bit value 1 means the top bar reported a change and bit value 2 means
 * invalidateAll ran. executeBindings clears the flags and then runs the top bar's pending
 * bindings.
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

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import xkh.zhengjianzhao.dongyan.R;

public class ActivityMultiplyMergerBindingImpl extends ActivityMultiplyMergerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending-work bits, changed here only inside synchronized (this) blocks. Zero means this
     * binding has nothing of its own left to apply.
     */
    public long dirtyFlags;

    public ActivityMultiplyMergerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots. Slot 0 is the root LinearLayout, slot 1 is the included top bar,
        // and slots 2 to 6 are the views listed in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The flags are cleared before the child runs. A top bar change reported after the clear
        // therefore sets bit 1 again and is kept for the next pass.
        ViewDataBinding.executeBindingsOn(this.topPart);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This also reports pending work when only the included top bar has unapplied bindings,
        // even if this binding's own flags are zero.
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
        // The invalidation is passed down so that the top bar refreshes on the same rebind that
        // requestRebind schedules.
        this.topPart.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0, the contained top bar, is handled. Any other id returns false, and
        // nothing is marked dirty.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTopPart((ItemTopPartBinding) observable, fieldId);
    }

    private boolean onChangeTopPart(ItemTopPartBinding item, int fieldId) {
        // Only field id 0 of the top bar marks this binding dirty. For example, dirtyFlags 0
        // becomes 1 and the method returns true.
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
        // Forwarded so that the included top bar uses the same lifecycle owner as this binding.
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
        // The root in slot 0 includes item_top_part, and the included binding takes slot 1.
        includedLayouts2.setIncludes(0, new String[]{"item_top_part"}, new int[]{1}, new int[]{R.layout.item_top_part});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rlEv1Container, 2);
        sparseIntArray.put(R.id.puzzleView, 3);
        sparseIntArray.put(R.id.rvTitle, 4);
        // The view with id rvBorder fills slot 5, and the constructor stores it in the rvColor
        // field.
        sparseIntArray.put(R.id.rvBorder, 5);
        sparseIntArray.put(R.id.rvLayout, 6);
    }

    /**
     * Slots map to fields as follows: 1 to topPart, 3 to puzzleView, 2 to rlEv1Container, 5 to
     * rvColor, 6 to rvLayout and 4 to rvTitle. The 1 passed to super is the single observed local
     * field.
     */
    private ActivityMultiplyMergerBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ItemTopPartBinding) bindings[1], (PuzzleView) bindings[3], (StkRelativeLayout) bindings[2], (StkRecycleView) bindings[5], (StkRecycleView) bindings[6], (StkRecycleView) bindings[4]);
        // All bits are set until invalidateAll, called below, replaces them with 2.
        this.dirtyFlags = -1L;
        setContainedBinding(this.topPart);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }
}
