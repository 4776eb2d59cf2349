/*
 * Abstract holder for a screen made of a crop view, a zoomable image view and an included top bar.
 * The constructor stores the views that the Impl found in public final fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPhotoNineBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImgView;
    @NonNull
    public final ItemTopPartBinding topPart;
    @NonNull
    public final ImageViewTouch ivImage;

    /**
     * Each argument is stored in the field of the same name, so the Impl must pass the views in
     * this order.
     */
    public ActivityPhotoNineBinding(Object _bindingComponent, View _root, int _localFieldCount, CropImageView cropImgView, ItemTopPartBinding topPart, ImageViewTouch ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropImgView=cropImgView;
        this.topPart=topPart;
        this.ivImage=ivImage;
    }
}
