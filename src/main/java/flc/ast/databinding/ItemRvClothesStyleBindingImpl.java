/*
 * Builds the clothes item's binding from an inflated root. mapBindings fills an array with the
 * root at slot 0 and each id listed in sViewsWithIds at its mapped slot, and the private
 * constructor casts those slots into the inherited fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import xkh.zhengjianzhao.dongyan.R;

public class ItemRvClothesStyleBindingImpl extends ItemRvClothesStyleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClothes, 1);
        sViewsWithIds.put(R.id.selectedMark, 2);
    }

    public ItemRvClothesStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root plus the two mapped views; the count must be the highest index
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemRvClothesStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
