/*
 * Gives typed, non-null access to a list item's clothes image and selection-mark view. The
 * concrete subclass looks the views up and passes them to this constructor, which stores them
 * once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class ItemRvClothesStyleBinding extends NoVariableBinding {

    @NonNull
    public final ImageView ivClothes;

    @NonNull
    public final View selectedMark;

    public ItemRvClothesStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClothes, View selectedMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClothes = ivClothes;
        this.selectedMark = selectedMark;
    }
}
