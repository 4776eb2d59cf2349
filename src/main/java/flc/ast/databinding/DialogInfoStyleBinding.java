/*
 * Abstract holder of four final TextView references, for a date, file name, file size and
 * location. The constructor assigns them once from the matching parameters that a subclass passes
 * in after looking the views up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInfoStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvLocation;

  public DialogInfoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvFileName, TextView tvFileSize, TextView tvLocation,
      TextView tvPhotoSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvLocation = tvLocation;
  }
}
