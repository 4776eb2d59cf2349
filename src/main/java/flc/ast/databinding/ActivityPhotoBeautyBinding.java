/*
 * Abstract holder for a screen made of two image views, a TextSwitch, a container layout and an
 * included top bar. The Impl subclass finds the views and passes them in, and the constructor only
 * stores them in public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TextSwitch;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPhotoBeautyBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopPartBinding topPart;
    @NonNull
    public final ImageView ivContrast;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final TextSwitch tsModify;

    /**
     * Each field is assigned from the argument in the same position. The Impl's super call must
     * therefore list the views in exactly this order.
     */
    public ActivityPhotoBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTopPartBinding topPart, ImageView ivContrast, ImageView ivImage, StkRelativeLayout rlEv1Container, TextSwitch tsModify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topPart=topPart;
        this.ivContrast=ivContrast;
        this.ivImage=ivImage;
        this.rlEv1Container=rlEv1Container;
        this.tsModify=tsModify;
    }
}
