/*
 * Dialog button listener that finishes the campus authentication activity. The dispatch method
 * reaches the same finish call through one selector case.
 */
package app.ui;

import android.content.DialogInterface;

import com.milevo.payapp.menu.campus.activities.CampusAuthActivity;

public final class FinishOnClickListener7 implements DialogInterface.OnClickListener {
    public FinishOnClickListener7(CampusAuthActivity campusAuthActivity) {
        this.activity = campusAuthActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7871:
                final DialogInterface dialogInterface = (DialogInterface) args[0];
                // args[1] must be a boxed Integer. An int passed through varargs is autoboxed, but
                // a null there throws on intValue().
                int which = ((Integer) args[1]).intValue();
                final CampusAuthActivity campusAuthActivity = this.activity;
                campusAuthActivity.finish();
                return null;
            default:
                return null;
        }
    }

    public final CampusAuthActivity activity;
}
