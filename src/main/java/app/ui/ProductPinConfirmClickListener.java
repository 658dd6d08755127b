/*
 * Click handler for the PIN payment view's confirm button: it reads the view's ticket detail and
 * payment listener at click time and passes the ticket serial number to the listener's showTitle.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.giftshop.GiftTicketDetail;
import com.milevo.payapp.widget.giftshop.paymentview.GiftShopProductPinPaymentView;

/**
 * 상품 PIN 결제 뷰의 확인 버튼: 티켓의 일련번호를 결제 리스너에 넘긴다.
 */
public final class ProductPinConfirmClickListener implements View.OnClickListener {
    public final GiftShopProductPinPaymentView paymentView;

    public ProductPinConfirmClickListener(GiftShopProductPinPaymentView paymentView) {
        this.paymentView = paymentView;
    }

    @Override
    public final void onClick(View v) {
        GiftTicketDetail detail = this.paymentView.ticketDetail;
        // A null ticket detail or a null listener makes the click do nothing.
        if (detail != null) {
            ProgressView listener = this.paymentView.paymentListener;
            if (listener != null) {
                listener.showTitle(detail.mSerialNo);
            }
        }
    }
}
