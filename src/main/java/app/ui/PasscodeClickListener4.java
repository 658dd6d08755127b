/*
 * Handles a click by lowering the activity's entered count by one. onClick routes through handle,
 * where a matching case updates the count under the activity's lock, clamps it at zero and
 * refreshes the check boxes.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.EasyPasscodeActivity;

public final class PasscodeClickListener4 implements View.OnClickListener {
    public final EasyPasscodeActivity activity;

    public PasscodeClickListener4(EasyPasscodeActivity easyPasscodeActivity) {
        this.activity = easyPasscodeActivity;
    }

    public Object dispatch(int dispatchId, Object... args) { return this.handle(dispatchId, args); }

    @Override
    public final void onClick(View view) {
        this.handle(856972, view);
    }

    private Object handle(int callId, Object... args) {
        // The case comes from the remainder of callId modulo 0x586c8949 XOR
        // MersenneRandom.nextInt().
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                EasyPasscodeActivity easyPasscodeActivity = this.activity;
                // Locking the activity keeps the decrement, clamp and refresh together as one
                // step.
                synchronized (easyPasscodeActivity) {
                    easyPasscodeActivity.enteredCount = easyPasscodeActivity.enteredCount - 1;
                    // A count of 0 drops to -1 here and is reset to 0.
                    if (easyPasscodeActivity.enteredCount < 0) {
                        easyPasscodeActivity.enteredCount = 0;
                    }
                    EasyPasscodeActivity.refreshCheckBoxes(easyPasscodeActivity);
                }
                break;
        }
        return null;
    }
}
