/*
 * Concrete binding for the edit screen. It locates seventeen views, the root aside, and casts each
 * to the type the ActivityEditBinding constructor expects, including the custom PhotoModelView,
 * StickerView, Stk containers and StkTextView. It binds no variables. Its dirty flag is set by
 * invalidateAll and cleared by executeBindings, and executeBindings writes nothing to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;

import xkh.zhengjianzhao.dongyan.R;

public class ActivityEditBindingImpl extends ActivityEditBinding  {

    /**
     * Maps each id to its slot. Ids run from 1 to 17, leaving slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEditBack, 1);
        sViewsWithIds.put(R.id.tvEditTitle, 2);
        sViewsWithIds.put(R.id.tvEditPreserve, 3);
        sViewsWithIds.put(R.id.tvEditPixel, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.flEdit, 6);
        sViewsWithIds.put(R.id.photoModelView, 7);
        sViewsWithIds.put(R.id.stickerView, 8);
        sViewsWithIds.put(R.id.tvBgColor, 9);
        sViewsWithIds.put(R.id.tvClothesMan, 10);
        sViewsWithIds.put(R.id.tvClothesWoman, 11);
        sViewsWithIds.put(R.id.rvBgColor, 12);
        sViewsWithIds.put(R.id.rvGradualChange, 13);
        sViewsWithIds.put(R.id.rvChangeClothes, 14);
        sViewsWithIds.put(R.id.llEditBottom, 15);
        sViewsWithIds.put(R.id.ivBgColor, 16);
        sViewsWithIds.put(R.id.ivChangeClothes, 17);
    }

    public ActivityEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 18 covers the root plus the seventeen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. container from slot 5 goes
        // first, flEdit from slot 6 next, then ivBgColor and ivChangeClothes from slots 16 and 17,
        // and ivEditBack from slot 1. tvEditPreserve, in slot 3, must be cast to StkTextView, and
        // a wrong cast fails at construction.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (StkFrameLayout) bindings[6]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[1]
            , (StkLinearLayout) bindings[15]
            , (PhotoModelView) bindings[7]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[13]
            , (StickerView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (StkTextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just before this call, and setRootTag now links this binding
        // to the root.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind.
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
            // Stays true until executeBindings has run once after the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as handled, even though no variable exists.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialized to all ones, then set to 1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
