/*
 * Concrete binding that maps seven id-tagged views of a relative-layout root into an eight-slot
 * array and casts them into the abstract parent's fields. Construction clears the root's tag,
 * stores this binding on the root and invalidates, which sets the single flag bit 0x1. No fields
 * are observed and no expressions are evaluated, so executing bindings only resets the flag word
 * under the lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.api.R;

public class DialogSizeStyleBindingImpl extends DialogSizeStyleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title id comes from the imported library R class, while the other ids name the app's
        // R in full; both kinds go into one id-to-slot table.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(xkh.zhengjianzhao.dongyan.R.id.ivClose, 2);
        sViewsWithIds.put(xkh.zhengjianzhao.dongyan.R.id.tvSize1, 3);
        sViewsWithIds.put(xkh.zhengjianzhao.dongyan.R.id.tvSize2, 4);
        sViewsWithIds.put(xkh.zhengjianzhao.dongyan.R.id.tvSize3, 5);
        sViewsWithIds.put(xkh.zhengjianzhao.dongyan.R.id.ivDownload, 6);
        sViewsWithIds.put(xkh.zhengjianzhao.dongyan.R.id.ivShoot, 7);
    }

    public DialogSizeStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogSizeStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 2 goes first, then 6, 7, 3, 4, 5 and
        // finally slot 1 as the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (stark.common.basic.view.StkTextView) bindings[3]
            , (stark.common.basic.view.StkTextView) bindings[4]
            , (stark.common.basic.view.StkTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
