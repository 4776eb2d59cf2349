// Stand-in for the maker's SDK callback stark.common.base.RequestCallback: receives the answer of a resource-list request on the main thread.
package stark.common.base;

import androidx.annotation.Nullable;

public interface RequestCallback {
    void onResult(boolean success, String msg, @Nullable Object data);
}
