/*
 * Holds the one image of a beautify-style list item, ivImage, on top of NoVariableBinding's three
 * base arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class ItemRvBeautifulStyleBinding extends NoVariableBinding {

    @NonNull
    public final ImageView ivImage;

    public ItemRvBeautifulStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}
