/*
 * Declares the binding for a title tab item that exposes an ImageView icon, a TextView title and a
 * plain View selBottom. The constructor stores each view exactly as the subclass passes it in and
 * hands the layout bookkeeping to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvTitleTabStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final View selBottom;

    public ItemRvTitleTabStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, View selBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.selBottom = selBottom;
    }
}
