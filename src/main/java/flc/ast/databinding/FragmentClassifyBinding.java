/*
 * Holds the single list of the classify fragment layout; the constructor hands the three base
 * arguments to NoVariableBinding, then keeps the RecyclerView rvClassify in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public abstract class FragmentClassifyBinding extends NoVariableBinding {

    @NonNull
    public final RecyclerView rvClassify;

    public FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvClassify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvClassify = rvClassify;
    }
}
