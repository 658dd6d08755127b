/*
 * Screen contract for a credit inquiry history page: append or clear history rows, show an error
 * and toggle loading.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.detail.inquiry.CreditInfoInquiryHistoryItem;

public interface CreditInfoInquiryView extends PageView<ViewStateListener> {
   void addHistoryItem(CreditInfoInquiryHistoryItem item);

   void showError();

   void clearList();

   void setLoading2(boolean isLoading);
}
