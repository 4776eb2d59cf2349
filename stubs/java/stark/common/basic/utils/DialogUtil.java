/* Stand-in for the maker's SDK DialogUtil: a confirm dialog whose OK button calls the listener. */
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {
    public static AlertDialog asConfirm(Context context, String title, String content, OnConfirmListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm())
                .create();
    }
}
