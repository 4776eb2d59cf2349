package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopPartBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order is ivBack, ivRight, tvRight, tvTitle. This differs from the order of the
     * slots in viewIdMap, so the implementation passes slots 1, 3, 4, 2.
     */
    public ItemTopPartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivRight, TextView tvRight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }
}
