package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopPartBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView right;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView title;

    /**
     * The argument order is back, right, rightText, title. This differs from the order of the
     * slots in viewIdMap, so the implementation passes slots 1, 3, 4, 2.
     */
    public ItemTopPartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView right, TextView rightText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.right = right;
        this.rightText = rightText;
        this.title = title;
    }
}
