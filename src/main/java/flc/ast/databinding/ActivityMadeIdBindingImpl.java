/*
 * Binding for the ID photo editing layout. The public constructor runs mapBindings once over eight
 * slots, and the private constructor casts them into the typed fields in superclass order, then
 * schedules a bind. Only the included top bar binding is observed: its field 0 change sets bit 0
 * of mDirtyFlags, and executeBindings clears the flags and binds it. Each method reads and writes
 * the flags inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRecycleView;

import xkh.zhengjianzhao.dongyan.R;

public class ActivityMadeIdBindingImpl extends ActivityMadeIdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root LinearLayout, 1 included item_top_part, 2 to 7 the six views put
        // into sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_top_part"},
            new int[] {1},
            new int[] {R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow layout order, so the three lists are rvTitle 5, rvBg 6 and
        // rvClothes 7, which is not the order they are passed to the superclass.
        sViewsWithIds.put(R.id.flEdit, 2);
        sViewsWithIds.put(R.id.photoModelView, 3);
        sViewsWithIds.put(R.id.stickerView, 4);
        sViewsWithIds.put(R.id.rvTitle, 5);
        sViewsWithIds.put(R.id.rvBg, 6);
        sViewsWithIds.put(R.id.rvClothes, 7);
    }

    public ActivityMadeIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of length 8; this must match IncludedLayouts(8) and the top
        // slot 7 for the casts below to work.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMadeIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes rvBg, rvClothes, rvTitle in that order, so slots 6, 7, 5 are
        // passed, and stickerView from slot 4 comes last. The 1 counts the single observed field.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (ItemTopPartBinding) bindings[1]
            , (PhotoModelView) bindings[3]
            , (StkRecycleView) bindings[6]
            , (StkRecycleView) bindings[7]
            , (StkRecycleView) bindings[5]
            , (StickerView) bindings[4]
            );
        // Registers the include under this binding so its rebind requests reach here and it is
        // bound from executeBindings.
        setContainedBinding(this.itemTopPart);
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view for later lookup before the first bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask becomes 0x2 alone, replacing the all-ones start, so a bind is pending until
                // executeBindings clears it.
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
        // Pending work in the top bar binding keeps this binding dirty even when its own mask is
        // 0.
        if (itemTopPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; nothing is stored, and true is returned for every id.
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
        // Field 0, the include, is the only observed local field; other ids give false.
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
                        // Adds bit 0 while keeping others, so 0x2 becomes 0x3; true tells
                        // ViewDataBinding to request a rebind.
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
            // The flags are reset before the child is bound, so a change during that bind sets a
            // fresh bit for the next pass.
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
