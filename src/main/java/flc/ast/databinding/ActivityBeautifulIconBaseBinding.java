/*
 * Typed view holder for a screen layout built on ViewDataBinding. It exposes as final fields a
 * SmartRefreshLayout, the binding of the included top bar, a StkRecycleView and an ImageView. The
 * constructor passes root and local field count to ViewDataBinding, then only stores the views the
 * Impl subclass found.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityBeautifulIconBaseBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout freshLayout;

  @NonNull
  public final ItemTopPartBinding itemTopPart;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final ImageView tvNotData;

  public ActivityBeautifulIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout freshLayout, ItemTopPartBinding itemTopPart, StkRecycleView rvList,
      ImageView tvNotData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freshLayout = freshLayout;
    this.itemTopPart = itemTopPart;
    this.rvList = rvList;
    this.tvNotData = tvNotData;
  }
}
