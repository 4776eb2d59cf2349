/*
 * Abstract holder of final references to three image views, two StkTextView views and a title
 * TextView. A subclass finds the views and passes them to the constructor, which assigns each
 * field once from the parameter of the same name. The parameter list fixes the order in which the
 * subclass must supply them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogSizeStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShoot;

  @NonNull
  public final StkTextView tvSize1;

  @NonNull
  public final StkTextView tvSize2;

  @NonNull
  public final TextView tvTitle;

  public DialogSizeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivDownload, ImageView ivShoot, StkTextView tvSize1,
      StkTextView tvSize2, StkTextView tvSize3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.ivShoot = ivShoot;
    this.tvSize1 = tvSize1;
    this.tvSize2 = tvSize2;
    this.tvTitle = tvTitle;
  }
}
