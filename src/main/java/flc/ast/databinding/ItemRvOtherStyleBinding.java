/*
 * Keeps the one image view of a tool list item, stored once by the implementation that finds it in
 * the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class ItemRvOtherStyleBinding extends NoVariableBinding {

    @NonNull
    public final ImageView ivTool;

    public ItemRvOtherStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTool) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTool = ivTool;
    }
}
