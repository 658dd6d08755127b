/*
 * Forwards clicks to PermissionChecker3.onClickView together with the activity captured at
 * construction. onClick routes through dispatch with a fixed id, and invoke opens dispatch to any
 * id and arguments.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class ViewClickHandler2 implements View.OnClickListener {
    public final Activity activity;

    private Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                PermissionChecker3.onClickView(activity, (View) args[0]);
                return null;
        }
        return null;
    }

    public ViewClickHandler2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dispatch(869102, v);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
