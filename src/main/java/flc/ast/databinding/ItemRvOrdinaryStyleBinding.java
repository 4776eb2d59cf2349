/*
 * Holds an ordinary item's name and size labels and its selection mark. The implementation finds
 * the views by id, and this constructor stores them once as final non-null fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ItemRvOrdinaryStyleBinding extends NoVariableBinding {

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final View selectedMark;

    public ItemRvOrdinaryStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvSize, View selectedMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.selectedMark = selectedMark;
    }
}
