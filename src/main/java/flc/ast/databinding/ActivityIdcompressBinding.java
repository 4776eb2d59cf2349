/*
 * View holder for a compression screen layout. As final fields it keeps the included top bar
 * binding, an ImageView, a StkRelativeLayout, a SeekBar and three TextViews. The constructor gives
 * root and local field count to ViewDataBinding, then stores each view it receives.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityIdcompressBinding extends ViewDataBinding {
  @NonNull
  public final ItemTopPartBinding itemTopPart;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final StkRelativeLayout rlEv1Container;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvPercent;

  public ActivityIdcompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopPartBinding itemTopPart, ImageView ivImg, StkRelativeLayout rlEv1Container,
      SeekBar sbSize, TextView tvAfter, TextView tvOriginal, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTopPart = itemTopPart;
    this.ivImg = ivImg;
    this.rlEv1Container = rlEv1Container;
    this.sbSize = sbSize;
    this.tvAfter = tvAfter;
    this.tvOriginal = tvOriginal;
    this.tvPercent = tvPercent;
  }
}
