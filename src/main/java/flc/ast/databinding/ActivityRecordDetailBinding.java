/*
 * Views of the record detail layout: the shown image plus back, delete, info and save icons, all
 * ImageViews stored once by the constructor in final non-null fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecordDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final ImageView ivSave;

    /**
     * All five arguments share one type, so only their order (back, delete, image, info, save)
     * ties each field to its view.
     */
    public ActivityRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivDelete, ImageView ivImg, ImageView ivInfo, ImageView ivSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivImg = ivImg;
        this.ivInfo = ivInfo;
        this.ivSave = ivSave;
    }
}
