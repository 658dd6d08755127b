/*
 * Declares the view side of a bottom sheet: loading and hiding, titles, tabs built from three
 * payment method infos and a date range, usage items, the selected item, and a generic dispatch.
 */
package app.ui;

public interface BottomSheetView {

    void clearSelection();

    void hideLoading();

    void hideSheet();

    void showBottomItems(UsageReport report);

    void showLoading();

    void showSelectedItem(ItemList2 item);

    void showTabContent(ItemList2 item);

    void showTabs(final BottomSheetConstants.SelectedBottomSheetTabType tabType, PaymentMethodInfo4 payPaymentMethodInfo4, DateRangeRequest dateRangeRequest, PaymentMethodInfo4 realCardPaymentMethodInfo4, PaymentMethodInfo4 cpsDiscountPaymentMethodInfo4);

    void showTitle(String title);

    Object dispatch(int fid, Object... args);
}
