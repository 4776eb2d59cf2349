/*
 * Abstract holder for a screen made of a back image, a title, a container layout and a recycler
 * list, with no included layouts. The constructor only stores the views found by the Impl in
 * public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPhotoSizeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final StkRecycleView rvList;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are stored in matching fields, so their order must follow the Impl's super call.
     */
    public ActivityPhotoSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, StkRelativeLayout rlEv1Container, StkRecycleView rvList, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack=ivBack;
        this.rlEv1Container=rlEv1Container;
        this.rvList=rvList;
        this.tvTitle=tvTitle;
    }
}
