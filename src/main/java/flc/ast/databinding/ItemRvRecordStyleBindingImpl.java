/*
 * Binds a record list item layout (a FrameLayout root holding ivImg and tvTime) to typed fields,
 * with no data variables, so the class only tracks whether a rebind is pending. The constructor
 * maps the views and then calls invalidateAll, which marks the binding dirty and requests a
 * rebind; executeBindings only clears that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xkh.zhengjianzhao.dongyan.R;

public class ItemRvRecordStyleBindingImpl extends ItemRvRecordStyleBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, so the binding counts as pending from creation; invalidateAll
     * sets it to 1 and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public ItemRvRecordStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each mapBindings call scans root into an array of 3 slots: slot 0 is the root layout,
        // and slots 1 and 2 hold the views whose ids viewIdMap assigns to those numbers.
        super(bindingComponent, root, 0
                , (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap)[1]
                , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap)[2]
        );
        ((FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap)[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivImg, 1);
        viewIdMap.put(R.id.tvTime, 2);
    }
}
