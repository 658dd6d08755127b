/*
 * Ends the flow of ReceiveInputOtherAccountActivity when release is called, by calling its
 * presenter's finishFlow with the activity itself. release and dispatch share a private switch
 * keyed on the remainder of a code. Only remainder 7145 acts.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.receive.view.ReceiveInputOtherAccountActivity;

public class ReceiveOtherAccountListener implements EventDispatcher {
    public final ReceiveInputOtherAccountActivity activity;

    public ReceiveOtherAccountListener(ReceiveInputOtherAccountActivity activity) {
        this.activity = activity;
    }

    private Object dispatchFinish(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7145:
                this.activity.presenter.finishFlow(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void release() {
        this.dispatchFinish(650035);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchFinish(code, args);
    }
}
