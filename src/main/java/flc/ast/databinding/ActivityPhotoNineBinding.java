package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Holds the crop view, the zoomable image view and the included top bar for the nine photo screen.
 */
public abstract class ActivityPhotoNineBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImgView;
    @NonNull
    public final ItemTopPartBinding topPart;
    @NonNull
    public final ImageViewTouch ivImage;

    /**
     * The int is the count of observed local fields; the subclass passes 1.
     */
    public ActivityPhotoNineBinding(Object obj, View view, int i, CropImageView cropImgView, ItemTopPartBinding itemTopPartBinding, ImageViewTouch ivNineImage) {
        super(obj, view, i);
        this.cropImgView=cropImgView;
        this.topPart=itemTopPartBinding;
        this.ivImage=ivNineImage;
    }
}
