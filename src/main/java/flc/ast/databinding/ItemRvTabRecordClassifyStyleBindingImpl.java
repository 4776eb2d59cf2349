/*
 * Binds a classify tab item layout (a LinearLayout root with one text view) to the title field.
 * There are no variables or observed fields, so rebinding has no work to do beyond clearing
 * mDirtyFlags. The constructor fills the fields, tags the root and then marks everything dirty
 * through invalidateAll.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.api.R;

public class ItemRvTabRecordClassifyStyleBindingImpl extends ItemRvTabRecordClassifyStyleBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    public ItemRvTabRecordClassifyStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 2 covers the root in slot 0 plus the text view in slot 1; adding a view
        // means raising this count and adding its id to viewIdMap.
        super(bindingComponent, root, 0
                , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap)[1]
        );
        ((LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap)[0]).setTag(null);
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
        // The id comes from the library's R class imported above, so the layout must use that
        // tvTitle id for slot 1 to be found.
        viewIdMap.put(R.id.tvTitle, 1);
    }
}
