/*
 * Declares the calls a screen exposes for auto-charge dialogs and popups, delays, messages and
 * launching intents.
 */
package app.ui;

import android.content.Intent;

public interface ActivityNavigator4 {
    Object dispatch(int i, Object... objArr);

    void showDialog(AutoChargeInfo3 autoChargeInfo3);

    void showDelay(long j);

    void showMessage(String str);

    void showPopup(AutoChargeInfo3 autoChargeInfo3);

    void startIntent(Intent intent);
}
