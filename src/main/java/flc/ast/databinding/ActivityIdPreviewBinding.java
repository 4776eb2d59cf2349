/*
 * View holder for a preview layout: the included top bar binding and three ImageViews, stored as
 * final fields after the root and local field count are handed to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIdPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ItemTopPartBinding itemTopPart;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRestart;

  @NonNull
  public final ImageView ivSave;

  public ActivityIdPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopPartBinding itemTopPart, ImageView ivImg, ImageView ivRestart, ImageView ivSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTopPart = itemTopPart;
    this.ivImg = ivImg;
    this.ivRestart = ivRestart;
    this.ivSave = ivSave;
  }
}
