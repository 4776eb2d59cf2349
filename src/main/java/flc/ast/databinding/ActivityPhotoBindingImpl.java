/*
 * Concrete photo binding. It maps four ids into a five-slot array, hands the views to the base
 * fields, and tracks only whether a rebind is pending, since no variables are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xkh.zhengjianzhao.dongyan.R;

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding  {

    /**
     * Each id gets a slot from 1 to 4, and slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPhotoBack, 1);
        sViewsWithIds.put(R.id.tvPhotoTitle, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivPhotoImage, 4);
    }

    public ActivityPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 is the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. Slot 3 (container) goes first, then slot 1,
        // registered as ivPhotoBack, becomes ivBack, slot 4 becomes ivImage and slot 2 becomes
        // tvTitle.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts dirty and schedules the first rebind.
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
            // Reports pending work until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id, as the layout has no variables.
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
     * Begins as all ones and is then set to 1 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
