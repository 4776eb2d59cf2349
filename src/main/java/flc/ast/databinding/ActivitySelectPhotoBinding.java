/*
 * Abstract holder for a photo selection screen made of a recycler list, a confirm text, an
 * empty-state text, a container layout and an included top bar. The constructor stores the views
 * that the Impl located in public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the select photo screen views and the included top bar; emptyView is a separate view from
 * the list.
 */
public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopPartBinding topPart;
    @NonNull
    public final StkRelativeLayout rlEv5Container;
    @NonNull
    public final StkRecycleView rvPhoto;
    @NonNull
    public final StkTextView tvConfirm;
    @NonNull
    public final TextView emptyView;

    /**
     * Arguments map positionally to fields, so the Impl must pass the confirm view before the
     * empty-state view.
     */
    public ActivitySelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTopPartBinding topPart, StkRelativeLayout rlEv5Container, StkRecycleView rvPhoto, StkTextView tvConfirm, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topPart=topPart;
        this.rlEv5Container=rlEv5Container;
        this.rvPhoto=rvPhoto;
        this.tvConfirm=tvConfirm;
        this.emptyView=emptyView;
    }
}
