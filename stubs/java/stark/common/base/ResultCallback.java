// Stand-in for the maker's SDK callback stark.common.base.ResultCallback: receives the answer of a segmentation request on the main thread.
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback {
    void onResult(boolean success, String msg, @Nullable Object data);
}
