/*
 * Click listener that closes the activity held in ActivityHost3 and then opens the main screen
 * through ActivityLauncher7. Both onClick and the public dispatch entry route through one private
 * opcode switch.
 */
package app.ui;

import android.view.View;

public final class ActivityFinishClickListener implements View.OnClickListener {
    public final ActivityHost3 activityHolder;

    public ActivityFinishClickListener(ActivityHost3 activityHolder) {
        this.activityHolder = activityHolder;
    }

    private Object dispatchFinish(int i, Object... args) {
        // The opcode is reduced modulo a divisor built from MersenneRandom.nextInt(). Only a
        // remainder equal to a case label does any work; any other remainder returns null.
        int i2 = i % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (i2) {
            case 7872:
                View view = (View) args[0];

                ActivityHost3 host = activityHolder;

                // finish() is called before openMain, so openMain is handed an activity that is
                // already finishing as its launch context.
                host.activity.finish();

                ActivityLauncher7.openMain(host.activity);

                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchFinish(56392, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchFinish(opcode, args);
    }
}
