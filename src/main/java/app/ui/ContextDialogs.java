/*
 * Static helpers that show PaycoAlertDialog alerts. The one- and two-button variants wrap the
 * given click listener together with the context in ViewClickFunction2.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class ContextDialogs {

    public static void showOneButtonDialog(Context context, String msg, View.OnClickListener listener) {
        PaycoAlertDialog.createWithCallbacks(context, msg, null, false, null, null,
                new ViewClickFunction2(listener, context));
    }

    public static void showTwoButtonDialog(Context context, String title, String msg, String btn, View.OnClickListener listener) {
        PaycoAlertDialog.createFull(context, title, msg, false, null, btn, null, null,
                new ViewClickFunction2(listener, context));
    }

    /**
     * This dialog passes cancelable as true, while the two dialogs above pass false.
     */
    public static void showEmptyError(Activity activity) {
        PaycoAlertDialog.showWithCancelable(activity, activity.getString(ResourceIds6.string.empty_error), true);
    }
}
