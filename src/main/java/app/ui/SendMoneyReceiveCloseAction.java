/*
 * A Kotlin Function0 that closes the point receive screen and hands the selected receive row back
 * to the caller. invoke passes its code to route and returns route's value, which is null in every
 * case.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.sendmoney.receive.view.SendMoneyReceivePointActivity;

import kotlin.jvm.functions.Function0;

public final class SendMoneyReceiveCloseAction implements Function0 {
    public final SendMoneyReceivePointActivity activity;

    public SendMoneyReceiveCloseAction(SendMoneyReceivePointActivity sendMoneyReceivePointActivity) {
        this.activity = sendMoneyReceivePointActivity;
    }

    @Override
    public final Object invoke() {
        return (Object) route(334172);
    }

    // Resolves the operation code against the runtime dispatch key
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 6662: {
                SendMoneyReceivePointActivity sendMoneyReceivePointActivity = this.activity;
                Intent intent = new Intent();
                // The row is stored under the activity's own extra key so the caller can read it
                // from the result intent.
                intent.putExtra(SendMoneyReceivePointActivity.INTENT_KEY_RECEIVE_ROW, sendMoneyReceivePointActivity.receiveRow);
                // The caller sees result code 2003. The result is set before closeScreen so that
                // it is already in place when the screen closes.
                sendMoneyReceivePointActivity.setResult(2003, intent);
                sendMoneyReceivePointActivity.closeScreen();
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
