/*
 * Declares what a payment list screen must render: loading and error states, paged lists whose
 * hasMore flag marks further pages, a count, membership info and several kinds of message text.
 */
package app.ui;

import java.util.List;

public interface PaymentListView extends ProgressController2 {
    void showLoading2();
    void showErrorResponse(ErrorResponse errorResponse, String str);
    void showOrderSheets(List<OrderSheetInfo> list, boolean hasMore);
    void showItems(List<String> items, boolean hasMore);
    void showErrorDialog(String str, ErrorResponse errorResponse, boolean isWarn);
    void showCount(int count);
    void showMembershipServiceInfo(MembershipServiceInfo info);
    void showText(String str);
    void showNotice(String str);
    void showMessage(String str);
    void showAlert(String str);

	@Override
	Object dispatch(int opcode, Object... arguments);
}
