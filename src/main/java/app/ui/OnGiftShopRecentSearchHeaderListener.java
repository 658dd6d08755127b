/*
 * A single no-argument header-click callback, so a Java lambda can implement it.
 */
package app.ui;

public interface OnGiftShopRecentSearchHeaderListener {
    void onHeaderClicked();
}
