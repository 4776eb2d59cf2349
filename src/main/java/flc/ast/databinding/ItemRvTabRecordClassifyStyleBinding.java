/*
 * Declares the binding for a classify tab item that exposes a single TextView, title, which the
 * subclass finds in the layout and passes in once at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvTabRecordClassifyStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    public ItemRvTabRecordClassifyStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
