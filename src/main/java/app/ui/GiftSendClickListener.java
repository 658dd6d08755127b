/*
 * Handles taps on the send button of TorreDexSendActivity by calling setEditFocusOut on its input
 * view and then the activity's onSendButtonClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.gift.view.TorreDexSendActivity;

public class GiftSendClickListener implements View.OnClickListener {
    public final TorreDexSendActivity activity;

    public GiftSendClickListener(TorreDexSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Kept ahead of onSendButtonClick so the send handler runs only after this focus change on
        // the input view.
        activity.inputView.setEditFocusOut();
        TorreDexSendActivity.onSendButtonClick(activity);
    }

    // Routes call ids from the generic entry point to onClick().
    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                onClick((View) os[0]);
                return null;
            default:
                return null;
        }
    }
}
