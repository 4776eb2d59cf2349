/*
 * Abstract holder of typed, final references to a layout's views: two text inputs, the binding of
 * an included layout, an image, a container and a list. A subclass finds the views and hands them
 * over in one constructor call. Each field is then assigned once from the parameter of the same
 * name, so screen code reads the views as plain fields instead of looking them up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySizeModifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText heightInput;

  @NonNull
  public final EditText widthInput;

  /**
   * Held as a binding, not a view, so the included layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final ItemTopPartBinding topPart;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final StkRelativeLayout rlEv1Container;

  @NonNull
  public final StkRecycleView rvList;

  /**
   * Argument order must match the casts in the Impl constructor, which pass bindings[5] as
   * heightInput and bindings[4] as widthInput.
   */
  public ActivitySizeModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText heightInput, EditText widthInput, ItemTopPartBinding topPart, ImageView ivImg,
      StkRelativeLayout rlEv1Container, StkRecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heightInput = heightInput;
    this.widthInput = widthInput;
    this.topPart = topPart;
    this.ivImg = ivImg;
    this.rlEv1Container = rlEv1Container;
    this.rvList = rvList;
  }
}
