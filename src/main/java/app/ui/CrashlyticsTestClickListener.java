/*
 * Click listener that forwards the clicked view to its dispatcher, whose matching case passes that
 * view to a static method on the Crashlytics test activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.firebase.FirebaseCrashlyticsTestActivity;

public final class CrashlyticsTestClickListener implements View.OnClickListener {

    public CrashlyticsTestClickListener() {
    }

    private Object dispatchClick(int opcode, Object... args) {
        // The case is picked by the remainder of the opcode over a divisor recomputed from
        // MersenneRandom on every call; unmatched remainders return null and do nothing.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                FirebaseCrashlyticsTestActivity.triggerLogAndPrint((View) args[0]);
                return null;
            } default: {
                return null;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(699282, view);
    }

    /**
     * Lets callers enter the dispatcher with any opcode.
     */
    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }
}
