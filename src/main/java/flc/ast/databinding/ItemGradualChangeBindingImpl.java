/*
 * Builds ItemGradualChangeBinding from an inflated item root, finding the colour and selector
 * views by id.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import xkh.zhengjianzhao.dongyan.R;

public class ItemGradualChangeBindingImpl extends ItemGradualChangeBinding {

    /**
     * Slot 1 is the colour view and slot 2 the selector, matching the constructor; slot 0 is the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGradualChangeColor, 1);
        sViewsWithIds.put(R.id.ivGradualChangeSelector, 2);
    }

    /**
     * The array has 3 entries; the root, tagged "layout/item_gradual_change_0", fills slot 0.
     */
    public ItemGradualChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * The casts to View cannot fail for these slots, but the root must be a FrameLayout; its
     * layout tag is then cleared.
     */
    private ItemGradualChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding.
        setRootTag(root);
        invalidateAll();
    }
}
