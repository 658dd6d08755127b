/*
 * Contract for a view showing a GiftTicketDetail and forwarding gift state actions to a listener.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GiftTicketDetail;

public interface GiftTicketView {
    void setGiftStateActionViewListener(GiftStateActionViewListener orderGiftTicketInformationListener);
    void setGiftTicketDetail(GiftTicketDetail giftTicketDetail);
    Object dispatch(int key, Object... args);
}
