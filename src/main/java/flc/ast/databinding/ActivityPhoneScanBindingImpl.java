package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CropScanImgView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import xkh.zhengjianzhao.dongyan.R;

/**
 * Concrete phone-scan binding. It maps four ids, passes their views to the base fields, and keeps
 * a dirty flag that only switches between pending and cleared, since no variables are bound.
 */
public class ActivityPhoneScanBindingImpl extends ActivityPhoneScanBinding  {

    /**
     * Slot per id. Slot 0 is the root, which is a StkLinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPhoneScanBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.ivPhoneScanImage, 3);
        sViewsWithIds.put(R.id.cropView, 4);
    }

    public ActivityPhoneScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 is the root plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPhoneScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base signature. Slot 2 (container) becomes eventContainer,
        // slot 4 (cropView) becomes scanView, and slot 3, registered as ivPhoneScanImage, becomes
        // ivPhoneScanImg.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[2]
            , (CropScanImgView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The binding starts dirty, so a rebind is scheduled at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, since none are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones at first, then 1 after the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
