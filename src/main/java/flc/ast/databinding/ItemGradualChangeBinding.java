package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGradualChangeBinding extends ViewDataBinding {

    @NonNull
    public final View ivGradualChangeColor;

    @NonNull
    public final View ivGradualChangeSelector;

    public ItemGradualChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivGradualChangeColor, View ivGradualChangeSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGradualChangeColor = ivGradualChangeColor;
        this.ivGradualChangeSelector = ivGradualChangeSelector;
    }
}
