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
     * The argument order is back, right, rightText, title. This differs from the order of the
     * slots in viewIdMap, so the implementation passes slots 1, 3, 4, 2.
     */
    public ItemTopPartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView right, TextView rightText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = back;
        this.ivRight = right;
        this.tvRight = rightText;
        this.tvTitle = title;
    }
}
