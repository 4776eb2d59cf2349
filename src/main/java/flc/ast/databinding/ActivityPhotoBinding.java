/*
 * Abstract binding for the photo screen. It holds the container, back button, image and title as
 * final fields that the Impl fills through the constructor in exactly this parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhotoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTitle;
    public ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, ImageView ivBack, ImageView ivImage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }
}
