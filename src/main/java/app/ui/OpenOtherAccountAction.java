/*
 * Kotlin Function0 that, on its matching routed case, opens the screen for entering another
 * receiving account, passing the activity's current receive row; invoke returns null in every
 * case.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.receive.ReceiveAccountActivity;
import com.milevo.payapp.menu.sendmoney.receive.view.ReceiveInputOtherAccountActivity;

import kotlin.jvm.functions.Function0;

public final class OpenOtherAccountAction implements Function0 {
    public final ReceiveAccountActivity activity;
    public OpenOtherAccountAction(ReceiveAccountActivity receiveAccountActivity) {
        this.activity = receiveAccountActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatch(1013452);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                ReceiveAccountActivity receiveAccountActivity = this.activity;
                // Request code 1000 tags the result that comes back to receiveAccountActivity, so
                // any code there reading that result has to check the same value.
                ReceiveInputOtherAccountActivity.startForResult(receiveAccountActivity, receiveAccountActivity.receiveRow, 1000);
                return null;
            }
            default:
                return null;
        }
    }

    public Object callMethod(int i, Object... args) {
        return dispatch(i, args);
    }
}
