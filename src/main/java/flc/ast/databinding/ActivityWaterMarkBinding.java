/*
 * Abstract holder of final, typed references to a layout's views: a name field, the included
 * topPart binding, a container, two lists, two seek bars and a watermark image view. A subclass
 * looks the views up and passes them to the single constructor, which assigns each field once from
 * the parameter of the same name. The parameter order here fixes the order in which the subclass
 * must pass them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.customview.img.StkWatermarkImgView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityWaterMarkBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText etName;

  @NonNull
  public final ItemTopPartBinding topPart;

  @NonNull
  public final StkRelativeLayout rlEv1Container;

  @NonNull
  public final StkRecycleView rvAngle;

  @NonNull
  public final StkRecycleView rvColor;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final StkWatermarkImgView watermarkImg;

  public ActivityWaterMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etName, ItemTopPartBinding topPart, StkRelativeLayout rlEv1Container,
      StkRecycleView rvAngle, StkRecycleView rvColor, SeekBar sbAlpha, SeekBar sbSize,
      StkWatermarkImgView watermarkImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.topPart = topPart;
    this.rlEv1Container = rlEv1Container;
    this.rvAngle = rvAngle;
    this.rvColor = rvColor;
    this.sbAlpha = sbAlpha;
    this.sbSize = sbSize;
    this.watermarkImg = watermarkImg;
  }
}
