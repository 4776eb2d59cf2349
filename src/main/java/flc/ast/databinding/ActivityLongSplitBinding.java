/*
 * View holder for a long image split layout: a FrameLayout, the included top bar binding, a
 * SubsamplingScaleImageView and a TextView, stored as final fields after root and local field
 * count go to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ActivityLongSplitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final ItemTopPartBinding itemTopPart;

  @NonNull
  public final SubsamplingScaleImageView scaleImgView;

  @NonNull
  public final TextView tvChange;

  public ActivityLongSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChange, ItemTopPartBinding itemTopPart, SubsamplingScaleImageView scaleImgView,
      TextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChange = flChange;
    this.itemTopPart = itemTopPart;
    this.scaleImgView = scaleImgView;
    this.tvChange = tvChange;
  }
}
