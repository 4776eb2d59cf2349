/*
 * Builds FragmentHomeBinding from an inflated root: one tree walk finds the six entry texts by id,
 * then the root's layout tag is replaced by this binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import xkh.zhengjianzhao.dongyan.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Slots 1 to 6 follow the constructor's alphabetical argument order; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBeauty, 1);
        sViewsWithIds.put(R.id.tvChangeBg, 2);
        sViewsWithIds.put(R.id.tvChangeClothes, 3);
        sViewsWithIds.put(R.id.tvIcon, 4);
        sViewsWithIds.put(R.id.tvIdPhoto, 5);
        sViewsWithIds.put(R.id.tvWallpaper, 6);
    }

    /**
     * The array holds 7 entries, the root plus six ids; the root lands in slot 0 through its
     * "layout/fragment_home_0" tag.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * The root must be a LinearLayout and each slot a TextView, or construction throws
     * ClassCastException; zero local fields means nothing observable is watched.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so later lookups from the view find it.
        setRootTag(root);
        invalidateAll();
    }
}
