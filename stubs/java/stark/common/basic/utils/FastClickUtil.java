/* Stand-in for the maker's SDK FastClickUtil: true when the previous call was under 500 ms ago. */
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastTime;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long interval = now - sLastTime;
        boolean fast = sLastTime != 0 && interval >= 0 && interval < MIN_INTERVAL;
        sLastTime = now;
        return fast;
    }
}
