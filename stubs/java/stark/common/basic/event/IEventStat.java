/* Stand-in for the maker's SDK statistics/ads event types. */
package stark.common.basic.event;

public interface IEventStat {
    interface IStatEventCallback {
        void onStatOKCb();
    }
}
