/*
 * Abstract holder of final references to three image views, two StkRelativeLayout containers and
 * one StkRecycleView list. A subclass finds those views and passes them in a single constructor
 * call, which assigns each field once from the parameter of the same name. The parameter list
 * therefore fixes the order in which the subclass must supply them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddWaterMark;

  @NonNull
  public final ImageView ivIDCompress;

  @NonNull
  public final ImageView ivSizeModify;

  @NonNull
  public final StkRelativeLayout rlEv1Container;

  @NonNull
  public final StkRelativeLayout rlEv5Container;

  @NonNull
  public final StkRecycleView rvList;

  public FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddWaterMark, ImageView ivIDCompress, ImageView ivSizeModify,
      StkRelativeLayout rlEv1Container, StkRelativeLayout rlEv5Container, StkRecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddWaterMark = ivAddWaterMark;
    this.ivIDCompress = ivIDCompress;
    this.ivSizeModify = ivSizeModify;
    this.rlEv1Container = rlEv1Container;
    this.rlEv5Container = rlEv5Container;
    this.rvList = rvList;
  }
}
