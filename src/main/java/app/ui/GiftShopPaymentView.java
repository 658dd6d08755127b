/*
 * Contract for a view given a GiftTicketDetail and a ProgressView listener, with a generic
 * code-keyed dispatch.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GiftTicketDetail;

public interface GiftShopPaymentView {
    void setGiftTicketDetail(GiftTicketDetail giftTicketDetail);

    void setPaymentListener(ProgressView listener);

    Object dispatch(int code, Object... args);
}
