/*
 * Keeps the single icon image view of an icon list item, handed in by the implementation after it
 * scans the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class ItemRvIconStyleBinding extends NoVariableBinding {

    @NonNull
    public final ImageView ivIcon;

    public ItemRvIconStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }
}
