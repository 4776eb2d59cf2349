/*
 * Holds the two views of one gradient swatch item, ivGradualChangeColor and
 * ivGradualChangeSelector. Both are typed as plain View, so code needing ImageView methods must
 * cast.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemGradualChangeBinding extends NoVariableBinding {

    @NonNull
    public final View ivGradualChangeColor;

    @NonNull
    public final View ivGradualChangeSelector;

    /**
     * Colour view first, selector second; swapping them compiles, since both are View.
     */
    public ItemGradualChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivGradualChangeColor, View ivGradualChangeSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGradualChangeColor = ivGradualChangeColor;
        this.ivGradualChangeSelector = ivGradualChangeSelector;
    }
}
