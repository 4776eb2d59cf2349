/*
 * Builds ActivitySelectPictureBinding from an inflated root: one tree walk collects the five views
 * by id, then the root's layout tag is swapped for this binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import xkh.zhengjianzhao.dongyan.R;

public class ActivitySelectPictureBindingImpl extends ActivitySelectPictureBinding {

    /**
     * Slot numbers 1 to 5 follow the constructor's argument order; slot 0 belongs to the root,
     * which mapBindings places by its "layout/..._0" tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivSelectPictureBack, 2);
        sViewsWithIds.put(R.id.tvSelectPictureConfirm, 3);
        sViewsWithIds.put(R.id.rvSelectPictureList, 4);
        sViewsWithIds.put(R.id.ivSelectPictureEmpty, 5);
    }

    /**
     * The array has 6 entries, the root plus five ids; a view missing from the layout leaves its
     * slot null.
     */
    public ActivitySelectPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view's real type, and the root must be a LinearLayout, or
     * construction throws ClassCastException; zero local fields means nothing observable is
     * watched.
     */
    private ActivitySelectPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4], (ImageView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, it is given this binding so the view leads back
        // to it.
        setRootTag(root);
        invalidateAll();
    }
}
