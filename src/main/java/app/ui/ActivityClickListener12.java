/*
 * Click listener bound to one Activity. onClick and the public dispatch entry both pass through
 * handle, and the remainder of the id picks the branch; the matching branch hands the activity and
 * the clicked view to PermissionChecker3.handleClick.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener12 implements View.OnClickListener {
    public final Activity activity;

    public ActivityClickListener12(Activity activity2) {
        this.activity = activity2;
    }

    /**
     * Branch 7872 expects a View in args[0]. Every branch returns null.
     */
    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 7872: {
                View view = (View) args[0];
                PermissionChecker3.handleClick(activity, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(68522, view);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
