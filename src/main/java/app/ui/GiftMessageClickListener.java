/*
 * On any click, passes the message view's current text to its giftMessageListener; if no listener
 * is set, the click is ignored.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopGiftMessageView;

public class GiftMessageClickListener implements View.OnClickListener {
    public final GiftShopGiftMessageView messageView;

    public GiftMessageClickListener(GiftShopGiftMessageView messageView) {
        this.messageView = messageView;
    }

    @Override
    public void onClick(View view) {
        if (messageView.giftMessageListener != null) {
            messageView.giftMessageListener.onResult(messageView.text);
        }
    }
}
