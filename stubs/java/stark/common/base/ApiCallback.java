// Stand-in for the maker's SDK callback stark.common.base.ApiCallback: receives the answer of a face-beautify request on the main thread.
package stark.common.base;

import androidx.annotation.Nullable;

public interface ApiCallback {
    void onResult(boolean success, String msg, @Nullable Object data);
}
