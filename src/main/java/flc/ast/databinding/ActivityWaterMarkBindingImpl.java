/*
 * Concrete binding that locates nine views in the layout, casts them into the abstract parent's
 * typed fields, and runs the included topPart binding from its own dirty-flag cycle. Construction
 * fills a nine-slot array, passes the slots to the parent, clears the root's tag, stores this
 * binding on the root and requests a full refresh. In the lock-guarded flag word, bit 0x1 records
 * a change reported by the include and bit 0x2 records a full invalidation. Executing bindings
 * zeroes the word and then runs the include's bindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xkh.zhengjianzhao.dongyan.R;

public class ActivityWaterMarkBindingImpl extends ActivityWaterMarkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Nine slots: the root at 0, the include at 1 and seven id-mapped views at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] { "item_top_part" }, new int[] { 1 }, new int[] { R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEv1Container, 2);
        sViewsWithIds.put(R.id.watermarkImg, 3);
        sViewsWithIds.put(R.id.etName, 4);
        sViewsWithIds.put(R.id.sbAlpha, 5);
        sViewsWithIds.put(R.id.sbSize, 6);
        sViewsWithIds.put(R.id.rvAngle, 7);
        sViewsWithIds.put(R.id.rvColor, 8);
    }

    public ActivityWaterMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWaterMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order: 4 first as the name field,
        // then 1, 2, 7, 8, 5, 6 and 3.
        super(bindingComponent, root, 1
            , (stark.common.basic.view.StkEditText) bindings[4]
            , (flc.ast.databinding.ItemTopPartBinding) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            , (com.stark.customview.img.StkWatermarkImgView) bindings[3]
            );
        // Sets this binding as topPart's container, so a rebind the include requests is routed
        // through this one.
        setContainedBinding(this.topPart);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; any earlier value, including the initial all-ones,
                // is replaced.
                mDirtyFlags = 0x2L;
        }
        topPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same lifecycle as this binding.
        topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopPart((flc.ast.databinding.ItemTopPartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPart(flc.ast.databinding.ItemTopPartBinding TopPart, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Or-ing keeps a pending 0x2 full refresh alongside the new 0x1 bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Apart from clearing the flags, running the include is the only work done here.
        executeBindingsOn(topPart);
    }
    /* flag mapping
        flag 0 (0x1L): topPart
        flag 1 (0x2L): null
    flag mapping end*/
}
