/*
 * Binding for the compression layout. mapBindings walks the tree once to fill eight slots, and the
 * private constructor casts them into the typed fields in superclass order, then schedules a full
 * bind. Only the included top bar binding is observed; its field 0 changes set bit 0 of
 * mDirtyFlags. executeBindings resets the flags and binds that child. Each method here reads and
 * writes the flags inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkRelativeLayout;

import xkh.zhengjianzhao.dongyan.R;

public class ActivityIdcompressBindingImpl extends ActivityIdcompressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root LinearLayout, 1 included item_top_part, 2 to 7 the views put into
        // sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_top_part"},
            new int[] {1},
            new int[] {R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the view order in the layout, which is why they differ from the
        // field order of the superclass.
        sViewsWithIds.put(R.id.rlEv1Container, 2);
        sViewsWithIds.put(R.id.ivImg, 3);
        sViewsWithIds.put(R.id.tvOriginal, 4);
        sViewsWithIds.put(R.id.sbSize, 5);
        sViewsWithIds.put(R.id.tvPercent, 6);
        sViewsWithIds.put(R.id.tvAfter, 7);
    }

    public ActivityIdcompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 must match IncludedLayouts(8) and the highest slot, 7, or the casts
        // in the private constructor would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIdcompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts map slots to superclass arguments: ivImg slot 3 is passed before rlEv1Container
        // slot 2, and tvAfter slot 7 before tvOriginal slot 4 and tvPercent slot 6. One local
        // field is observed.
        super(bindingComponent, root, 1
            , (ItemTopPartBinding) bindings[1]
            , (ImageView) bindings[3]
            , (StkRelativeLayout) bindings[2]
            , (SeekBar) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Registers the include under this binding so its rebind requests come here and it is
        // bound from executeBindings.
        setContainedBinding(this.itemTopPart);
        ((LinearLayout) bindings[0]).setTag(null);
        // Saves this binding on the root view, then invalidateAll schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to 0x2 alone, dropping the initial all-ones value, so a bind stays
                // pending until executeBindings runs.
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
        // A clean parent can still have work pending in the top bar binding, so that is checked
        // next.
        if (itemTopPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist for this layout; the id and value are ignored, and true is
            // returned.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemTopPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the include registered by the local field count of 1; other ids are not
        // tracked.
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
                        // Keeps earlier bits and adds 0x1, so 0x2 turns into 0x3; returning true
                        // asks for a rebind.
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
            // The reset happens before the child is bound, so a change during that bind marks the
            // flags dirty again instead of vanishing.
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
