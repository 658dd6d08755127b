/*
 * Clears the exit-pending flag of the passcode screen when a message with what equal to 1 arrives
 * on this Handler. Every other message is ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.milevo.payapp.menu.passcode.EasyPasscodeActivity;

public final class PasscodeHandler2 extends Handler {

    public PasscodeHandler2() {}

    /**
     * The access argument is not used, so construction is the same as the no-argument form.
     */
    public PasscodeHandler2(PasscodeHandlerAccess access) {
        this();
    }

    @Override
    public void handleMessage(Message message) {
        dispatch(788453, message);
    }

    private Object dispatch(int op, Object... p) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                if (((Message) p[0]).what == 1) {
                    EasyPasscodeActivity.setExitPending(false);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... p) {
        return dispatch(op, p);
    }
}
