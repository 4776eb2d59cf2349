/*
 * Exposes the three text views of a hot-style list item (name, size and pixel) as final fields.
 * The generated subclass sets them once, and there are no variables to bind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ItemRvHotStyleBinding extends NoVariableBinding {

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvPixel;

    public ItemRvHotStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvSize, TextView tvPixel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvPixel = tvPixel;
    }
}
