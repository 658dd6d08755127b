/*
 * Forwards each click to ViewClickActions.handleViewClick with the stored activity and the clicked
 * view. Both onClick and dispatch reach the action through one keyed handler.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener15 implements View.OnClickListener {

    public final Activity activity;

    public ActivityClickListener15(Activity activity) {
        this.activity = activity;
    }

    private Object handleClick(int i, Object... objArr) {
        // The key is reduced modulo a value derived from MersenneRandom.nextInt(). Only a
        // remainder of 7872 runs the click action, and every path returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                ViewClickActions.handleViewClick(this.activity, view);
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(577982, view);
    }

    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }
}
