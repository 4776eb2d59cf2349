/*
 * Concrete binding for the change-size screen. It finds nine views in the inflated tree, root
 * included, and passes eight of them to ActivityChangeSizeBinding's fields. It binds no variables,
 * so its dirty flag only records whether executeBindings has run since the last invalidation.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xkh.zhengjianzhao.dongyan.R;

public class ActivityChangeSizeBindingImpl extends ActivityChangeSizeBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivChangeSizeBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.llGetPicture, 3);
        sViewsWithIds.put(R.id.ivChangeSizeImage, 4);
        sViewsWithIds.put(R.id.ivChangeSizeAdd, 5);
        sViewsWithIds.put(R.id.etPixelW, 6);
        sViewsWithIds.put(R.id.etPixelH, 7);
        sViewsWithIds.put(R.id.ivChangeSizeConfirm, 8);
    }

    public ActivityChangeSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the root plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityChangeSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // container from slot 2 comes first, and etPixelH from slot 7 comes before etPixelW from
        // slot 6.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just before this call. setRootTag then stores this binding on
        // the root view.
        setRootTag(root);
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
        // True from construction or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, yet every id is reported as set.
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
     * Starts with all bits set, but field initializers run before the constructor's invalidateAll,
     * which leaves it at 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
