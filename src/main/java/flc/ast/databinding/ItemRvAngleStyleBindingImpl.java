/*
 * Builds ItemRvAngleStyleBinding from an inflated item root by finding tvAngle by id.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import xkh.zhengjianzhao.dongyan.R;

public class ItemRvAngleStyleBindingImpl extends ItemRvAngleStyleBinding {

    /**
     * tvAngle takes slot 1; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAngle, 1);
    }

    /**
     * The array has 2 entries; the root, tagged "layout/item_rv_angle_style_0", fills slot 0, and
     * a missing tvAngle leaves slot 1 null.
     */
    public ItemRvAngleStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    /**
     * The root must be a FrameLayout and slot 1 a TextView, or a ClassCastException is thrown.
     */
    private ItemRvAngleStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
