/*
 * View holder for an image preview layout: the included top bar binding and one ImageView, stored
 * after root and local field count go to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImgPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ItemTopPartBinding itemTopPart;

  @NonNull
  public final ImageView ivImg;

  public ActivityImgPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopPartBinding itemTopPart, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTopPart = itemTopPart;
    this.ivImg = ivImg;
  }
}
