/*
 * Holds the views of the edit layout: the photo view and sticker view, three lists for background
 * colours, clothes and gradients, the tool icons, and the title, pixel and save texts. It extends
 * ViewDataBinding directly with no variables of its own; being abstract, it is filled only through
 * a subclass calling its constructor, which stores each view once in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.imgedit.view.StickerView;
import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditBinding extends ViewDataBinding {

    /**
     * A RelativeLayout kept under the id eventContainer; BaseAc's getStartEvent1 and
     * getStartEvent5 each accept such a ViewGroup.
     */
    @NonNull
    public final RelativeLayout eventContainer;

    @NonNull
    public final StkFrameLayout editImageLayout;

    @NonNull
    public final ImageView ivBgColor;

    @NonNull
    public final ImageView ivChangeClothes;

    @NonNull
    public final ImageView ivEditBack;

    /** The bottom tool bar (id llEditBottom), hidden in the colour-only modes. */
    @NonNull
    public final StkLinearLayout changeClothesLayout;

    /**
     * Typed as the SDK's PhotoModelView and StkFrameLayout rather than platform classes, so code
     * using these fields depends on those libraries.
     */
    @NonNull
    public final PhotoModelView editPhotoView;

    /**
     * rvBgColor, rvClothes and rvGradualChange share one type, as do six of the text fields below;
     * only the constructor's argument order tells them apart.
     */
    @NonNull
    public final RecyclerView rvBgColor;

    @NonNull
    public final RecyclerView rvClothes;

    @NonNull
    public final RecyclerView rvGradualChange;

    @NonNull
    public final StickerView stickerView;

    /** The colour panel's label (id tvBgColor), shown with the colour tool. */
    @NonNull
    public final TextView bgColorLayout;

    @NonNull
    public final TextView tvClothesMan;

    @NonNull
    public final TextView tvClothesWoman;

    @NonNull
    public final TextView tvEditPixel;

    @NonNull
    public final StkTextView tvEditPreserve;

    @NonNull
    public final TextView tvEditTitle;

    /**
     * Arguments arrive in the field order above; swapping two of the same type compiles and
     * silently binds the wrong view.
     */
    public ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout eventContainer, StkFrameLayout editImageLayout, ImageView ivBgColor, ImageView ivChangeClothes, ImageView ivEditBack, StkLinearLayout changeClothesLayout, PhotoModelView editPhotoView, RecyclerView rvBgColor, RecyclerView rvClothes, RecyclerView rvGradualChange, StickerView stickerView, TextView bgColorLayout, TextView tvClothesMan, TextView tvClothesWoman, TextView tvEditPixel, StkTextView tvEditPreserve, TextView tvEditTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer = eventContainer;
        this.editImageLayout = editImageLayout;
        this.ivBgColor = ivBgColor;
        this.ivChangeClothes = ivChangeClothes;
        this.ivEditBack = ivEditBack;
        this.changeClothesLayout = changeClothesLayout;
        this.editPhotoView = editPhotoView;
        this.rvBgColor = rvBgColor;
        this.rvClothes = rvClothes;
        this.rvGradualChange = rvGradualChange;
        this.stickerView = stickerView;
        this.bgColorLayout = bgColorLayout;
        this.tvClothesMan = tvClothesMan;
        this.tvClothesWoman = tvClothesWoman;
        this.tvEditPixel = tvEditPixel;
        this.tvEditPreserve = tvEditPreserve;
        this.tvEditTitle = tvEditTitle;
    }
}
