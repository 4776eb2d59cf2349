/*
 * Carries the photo item's image, selection mark and index label as final non-null fields. The
 * generated subclass finds the views; the constructor only stores them and binds no variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ItemRvPhotoStyleBinding extends NoVariableBinding {

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final View selectMark;

    @NonNull
    public final TextView tvIndex;

    public ItemRvPhotoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto, View selectMark, TextView tvIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.selectMark = selectMark;
        this.tvIndex = tvIndex;
    }
}
