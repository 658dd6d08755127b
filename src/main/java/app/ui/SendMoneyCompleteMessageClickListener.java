/*
 * Click listener for the send-money completion dialog that shares the dialog's text through
 * KakaoShareHelper. The tap passes through the keyed dispatch, and unmatched keys do nothing and
 * return null.
 */
package app.ui;

import android.view.View;

import app.ui2.SendMoneyCompleteSendMessageDialogView;

public class SendMoneyCompleteMessageClickListener implements View.OnClickListener {
    public final SendMoneyCompleteSendMessageDialogView dialogView;

    public SendMoneyCompleteMessageClickListener(SendMoneyCompleteSendMessageDialogView dialogView) {
        this.dialogView = dialogView;
    }

    private Object dispatch(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 7872: {
                android.view.View view = (android.view.View) args[0];
                // The share uses the dialog view's own context and its shareText as they stand at
                // tap time.
                KakaoShareHelper.shareTextTemplate(dialogView.getContext(), this.dialogView.shareText);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        dispatch(1099572, v);
    }

    public Object dispatchCall(int key, Object... args) {
        return dispatch(key, args);
    }
}
