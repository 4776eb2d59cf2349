/*
 * Abstract holder for a range compress screen made of minimum and maximum text inputs, a preview
 * image, a label for the original, a container layout and an included top bar. The constructor
 * stores the views found by the Impl in public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityRangeCompressBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMax;
    @NonNull
    public final EditText etMin;
    @NonNull
    public final ItemTopPartBinding topPart;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final TextView tvOriginal;

    /**
     * Fields are filled in argument order, so the Impl's super call must pass etMax first and
     * tvOriginal last.
     */
    public ActivityRangeCompressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etMax, EditText etMin, ItemTopPartBinding topPart, ImageView ivImg, StkRelativeLayout rlEv1Container, TextView tvOriginal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMax=etMax;
        this.etMin=etMin;
        this.topPart=topPart;
        this.ivImg=ivImg;
        this.rlEv1Container=rlEv1Container;
        this.tvOriginal=tvOriginal;
    }
}
