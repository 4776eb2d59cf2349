package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CropScanImgView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the phone-scan screen: the crop overlay sits with the image inside the container.
 */
public abstract class ActivityPhoneScanBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout eventContainer;
    @NonNull
    public final CropScanImgView scanView;
    @NonNull
    public final ImageView ivPhoneScanBack;
    @NonNull
    public final ImageView ivPhoneScanImg;
    /**
     * Parameters are in alphabetical field order; Impl casts must follow this order.
     */
    public ActivityPhoneScanBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, CropScanImgView cropView, ImageView ivBack, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer = container;
        this.scanView = cropView;
        this.ivPhoneScanBack = ivBack;
        this.ivPhoneScanImg = ivImage;
    }
}
