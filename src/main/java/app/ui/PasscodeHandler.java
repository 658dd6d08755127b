/*
 * Android Handler that passes each message into one switch. On the selected case, a message whose
 * what field is 1 clears the back-pressed flag of the passcode deletion activity, and other
 * messages do nothing.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity;

public final class PasscodeHandler extends Handler {
    public PasscodeHandler() {
    }

private Object handle(int i, Object... objArr) {
      switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 3:
            // objArr[0] is the Message handed over by handleMessage.
            if (((Message) objArr[0]).what == 1) {
                DeleteEasyPaymentByPasscodeActivity.setBackPressedFlag(false);
            }
          return null;
        default:
          return null;
      }
    }

    @Override
    public void handleMessage(Message message) {
        handle(448813, message);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
