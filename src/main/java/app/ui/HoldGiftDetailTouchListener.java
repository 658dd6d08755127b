/*
 * Touch listener for the hold-gift detail screen that lets ancestors of the received-message view
 * intercept touches again when the message text has more lines than its maximum, and never
 * consumes the event.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

public class HoldGiftDetailTouchListener implements View.OnTouchListener {
    public final GiftShopHoldGiftDetailActivity activity;

    public HoldGiftDetailTouchListener(GiftShopHoldGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The check only runs when the text overflows its max line count; otherwise the intercept
        // setting is left untouched.
        if (this.activity.receivedMessageView.messageTextView.getLineCount()
                > this.activity.receivedMessageView.messageTextView.getMaxLines()) {
            this.activity.receivedMessageView.requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event unconsumed, so the touched view's own handling still
        // runs.
        return false;
    }

    public Object dispatch(int id, Object... args) {
        // Remainder 8517 routes to onTouch with the view and event taken from args in that order;
        // any other remainder returns null.
        switch (id % (0x586c8949 ^ DispatchSeed.value())) {
            case 8517:
                return onTouch((View) args[0], (MotionEvent) args[1]);
            default:
                return null;
        }
    }
}
