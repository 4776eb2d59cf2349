/*
 * Holds a record item's image and time label. It extends ViewDataBinding directly, so a concrete
 * subclass must provide the flag handling that the other item bindings inherit from
 * NoVariableBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvRecordStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvTime;

    public ItemRvRecordStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvTime = tvTime;
    }
}
