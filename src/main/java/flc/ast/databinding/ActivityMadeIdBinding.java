/*
 * View holder for an ID photo editing layout. As final fields it keeps a FrameLayout, the included
 * top bar binding, a PhotoModelView, three StkRecycleViews and a StickerView. The constructor
 * passes root and local field count to ViewDataBinding, then only stores the views the Impl
 * subclass supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMadeIdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ItemTopPartBinding itemTopPart;

  @NonNull
  public final PhotoModelView photoModelView;

  @NonNull
  public final StkRecycleView rvBg;

  @NonNull
  public final StkRecycleView rvClothes;

  @NonNull
  public final StkRecycleView rvTitle;

  @NonNull
  public final StickerView stickerView;

  public ActivityMadeIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEdit, ItemTopPartBinding itemTopPart, PhotoModelView photoModelView,
      StkRecycleView rvBg, StkRecycleView rvClothes, StkRecycleView rvTitle,
      StickerView stickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEdit = flEdit;
    this.itemTopPart = itemTopPart;
    this.photoModelView = photoModelView;
    this.rvBg = rvBg;
    this.rvClothes = rvClothes;
    this.rvTitle = rvTitle;
    this.stickerView = stickerView;
  }
}
