/* Stand-in for the maker's payment callback type: the outcome of a paid feature request. */
package stark.common.basic.event.usersys;

public interface IPayEventCallback {
    void onPayResult(boolean paid);
}
