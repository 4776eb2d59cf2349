/*
 * Abstract holder of one final SeekBar reference, assigned once by the constructor from the view a
 * subclass finds and passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProgressStyleBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar sbProgress;

  public DialogProgressStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar sbProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbProgress = sbProgress;
  }
}
