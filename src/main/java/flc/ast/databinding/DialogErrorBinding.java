/*
 * Holds the one view of the error dialog layout that code reaches, the confirm text, and passes
 * the three base arguments on to ViewDataBinding unchanged.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogErrorBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirm;

    public DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
    }
}
