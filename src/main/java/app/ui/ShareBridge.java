/*
 * Contract for sending share data and showing an alert on an Activity, restating BaseContract's
 * dispatch.
 */
package app.ui;

import android.app.Activity;

public interface ShareBridge extends BaseContract {
    void sendShareInfo(Activity activity, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8);

    void showAlert(Activity activity, String str);

    @Override
    Object dispatch(int code, Object... args);
}
