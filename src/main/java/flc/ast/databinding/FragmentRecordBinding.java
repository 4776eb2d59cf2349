/*
 * Abstract holder of final references to a container layout, two StkRecycleView lists named list
 * and tab, and an ImageView named emptyView. The constructor assigns each field once from the
 * parameter of the same name, using the views that a subclass has found and passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout ev1Container;

  @NonNull
  public final StkRecycleView list;

  @NonNull
  public final StkRecycleView tab;

  @NonNull
  public final ImageView emptyView;

  /**
   * Order must match the Impl casts: ev1Container 1, list 3, tab 2, emptyView 4.
   */
  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout ev1Container, StkRecycleView list, StkRecycleView tab, ImageView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ev1Container = ev1Container;
    this.list = list;
    this.tab = tab;
    this.emptyView = emptyView;
  }
}
