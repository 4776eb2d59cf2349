/*
 * Holds the two views of a background-colour list item: the colour image ivColor and selectedMark,
 * which is typed as plain View.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class ItemRvBgColorStyleBinding extends NoVariableBinding {

    @NonNull
    public final ImageView ivColor;

    @NonNull
    public final View selectedMark;

    /**
     * Colour image first, then the mark; the mark may be any View subclass in the layout.
     */
    public ItemRvBgColorStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivColor, View selectedMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivColor = ivColor;
        this.selectedMark = selectedMark;
    }
}
