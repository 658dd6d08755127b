/*
 * Function0 whose invoke goes through a private dispatch; one branch returns the result of
 * CampusMainActivity.startCampusAuth for the stored context, and any other branch returns null.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.menu.campus.activities.CampusMainActivity;

import kotlin.jvm.functions.Function0;

public final class CampusIntentProvider implements Function0 {
    public final Context context;

    public CampusIntentProvider(Context context1) {
        context = context1;
    }

    private Object dispatch(int i, Object... aobj) {
        // The branch depends on the remainder of i divided by the constant XORed with
        // DispatchKey.nextInt(), so which case runs is fixed only at run time.
        switch (i % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 6662:
                return CampusMainActivity.startCampusAuth(context);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(601032);
    }

    public Object invokeOp(int i, Object... aobj) {
        return dispatch(i, aobj);
    }
}
