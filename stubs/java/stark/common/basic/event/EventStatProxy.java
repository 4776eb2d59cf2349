/*
 * Stand-in for the maker's statistics and ads service: shows nothing in the slots it is given;
 * the gate statEvent4 lets the flow go on at once.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent4(Activity activity, IEventStat.IStatEventCallback callback) {
        activity.runOnUiThread(callback::onStatOKCb);
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
