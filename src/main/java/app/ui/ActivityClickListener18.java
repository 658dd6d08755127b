/*
 * Click listener that passes the held activity and the clicked view to
 * PermissionChecker3.handleClick. Both onClick and dispatch go through one private switch keyed on
 * an integer code, and that switch has a single working branch.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener18 implements View.OnClickListener {
    public final Activity activity;


    public ActivityClickListener18(Activity activity) {
        this.activity = activity;
    }


    private Object dispatchClick(int code, Object... args) {
        // The branch is chosen by the remainder of code divided by a value built from
        // MersenneRandom.nextInt(). Any remainder other than 7872 does nothing and returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                PermissionChecker3.handleClick(this.activity, view);
                return null;
            default: {
                break;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(577982, view);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
