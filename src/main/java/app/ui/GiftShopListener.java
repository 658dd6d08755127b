/*
 * Callbacks for card item changes, selection and refresh, plus a numbered dispatch.
 */
package app.ui;

public interface GiftShopListener {

    void onItemChanged(MembershipCard3 item, int i);

    void onRefresh();

    void onItemSelected(MembershipCard3 item);

    Object dispatch(int n, Object... objects);
}
