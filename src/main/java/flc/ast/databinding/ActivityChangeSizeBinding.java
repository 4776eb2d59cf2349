/*
 * Holds the views of the change-size layout: a title bar, height and width inputs, four image
 * views and the layout named layoutImage. It extends ViewDataBinding directly; its constructor
 * stores each view once, in the order given, in a final non-null field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangeSizeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final EditText etHeight;

    @NonNull
    public final EditText etWidth;

    @NonNull
    public final ImageView ivChangeSizeAdd;

    @NonNull
    public final ImageView ivChangeSizeBack;

    @NonNull
    public final ImageView ivChangeSizeConfirm;

    @NonNull
    public final ImageView ivChangeSizeImage;

    @NonNull
    public final LinearLayout layoutImage;

    /**
     * Height comes before width, and the four ImageViews are alike in type, so a caller that swaps
     * two same-typed arguments still compiles but wires the wrong views; keep this order in step
     * with whatever builds the array.
     */
    public ActivityChangeSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout titleBar, EditText etHeight, EditText etWidth, ImageView ivChangeSizeAdd, ImageView ivChangeSizeBack, ImageView ivChangeSizeConfirm, ImageView ivChangeSizeImage, LinearLayout layoutImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.etHeight = etHeight;
        this.etWidth = etWidth;
        this.ivChangeSizeAdd = ivChangeSizeAdd;
        this.ivChangeSizeBack = ivChangeSizeBack;
        this.ivChangeSizeConfirm = ivChangeSizeConfirm;
        this.ivChangeSizeImage = ivChangeSizeImage;
        this.layoutImage = layoutImage;
    }
}
