/*
 * Click listener that opens a popup for the stored activity and handler. onClick passes a fixed
 * token and the view to a private dispatcher. Its one case calls ActivityLauncher7.showPopup, and
 * any other remainder returns null without doing anything.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener16 implements View.OnClickListener {
    public final Activity activity;
    public final MembershipInfo4 handler;

    public ActivityClickListener16(Activity activity, MembershipInfo4 handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        runClickDispatch(408162, view);
    }

    private Object runClickDispatch(int code, Object... args) {
        // The case is the remainder of code modulo a value mixed from MersenneRandom.nextInt(), so
        // a token reaches the popup only when that remainder equals the label.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                ActivityLauncher7.showPopup(this.activity, this.handler);
                return null;
        }
        return null;
    }

    public Object invokeDispatch(int code, Object... args) {
        return runClickDispatch(code, args);
    }
}
