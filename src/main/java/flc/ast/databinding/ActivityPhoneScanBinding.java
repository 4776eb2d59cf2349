/*
 * Abstract binding for the phone-scan screen. It exposes the event container, crop scan view, back
 * button and image as non-null final fields, each set once in the constructor from views supplied
 * by ActivityPhoneScanBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CropScanImgView;
import stark.common.basic.view.container.StkRelativeLayout;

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
     * Impl casts must follow this parameter order.
     */
    public ActivityPhoneScanBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout eventContainer, CropScanImgView scanView, ImageView ivPhoneScanBack, ImageView ivPhoneScanImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer = eventContainer;
        this.scanView = scanView;
        this.ivPhoneScanBack = ivPhoneScanBack;
        this.ivPhoneScanImg = ivPhoneScanImg;
    }
}
