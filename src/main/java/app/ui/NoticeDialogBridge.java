/*
 * Contract for showing an alert or a notice message over an Activity, plus the inherited
 * int-selected dispatch.
 */
package app.ui;

import android.app.Activity;

public interface NoticeDialogBridge extends ActivityResultHandler4 {
    void showAlert(Activity activity, String str);

    void showNotice(Activity activity, String str);

    @Override
    Object dispatch(int event, Object... args);
}
