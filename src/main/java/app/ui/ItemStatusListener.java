/*
 * Callback contract for a list source: the item count, plus binding and clearing one
 * MembershipCard3 item.
 */
package app.ui;

public interface ItemStatusListener {

    int getCount();

    void bindItem(MembershipCard3 item, int position);

    void clearItem(MembershipCard3 item);
}
