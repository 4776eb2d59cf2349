/*
 * Stand-in for the maker's payment / free-use quota service. It grants no free uses and takes no
 * payment, so it answers unpaid; only a test may set it paid (setPaidForTest).
 */
package stark.common.basic.event.usersys;

import android.app.Activity;

import androidx.annotation.VisibleForTesting;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();
    private boolean mPaid;

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    @VisibleForTesting
    public void setPaidForTest(boolean paid) {
        mPaid = paid;
    }

    public void payEventWithFreeNumOfTimes(Activity activity, String featureKey, int freeTimes, IPayEventCallback callback) {
        boolean paid = mPaid;
        activity.runOnUiThread(() -> callback.onPayResult(paid));
    }
}
