/*
 * Views of the picture-selection layout: a RelativeLayout named container, a back icon, a confirm
 * text, the picture list and an image named ivSelectPictureEmpty. It extends NoVariableBinding,
 * which takes the same three leading arguments as ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public abstract class ActivitySelectPictureBinding extends NoVariableBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView ivSelectPictureBack;

    @NonNull
    public final TextView tvSelectPictureConfirm;

    @NonNull
    public final RecyclerView rvSelectPictureList;

    @NonNull
    public final ImageView ivSelectPictureEmpty;

    /**
     * Order is container, back, confirm, list, then ivSelectPictureEmpty; the two ImageViews can
     * be swapped without a compile error, so this order must match the Impl's slots 1 to 5.
     */
    public ActivitySelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, ImageView ivSelectPictureBack, TextView tvSelectPictureConfirm, RecyclerView rvSelectPictureList, ImageView ivSelectPictureEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivSelectPictureBack = ivSelectPictureBack;
        this.tvSelectPictureConfirm = tvSelectPictureConfirm;
        this.rvSelectPictureList = rvSelectPictureList;
        this.ivSelectPictureEmpty = ivSelectPictureEmpty;
    }
}
