/*
 * Contract for a screen that launches intents, reacts to an auto-charge choice being selected or
 * cancelled, and shows messages or caution dialogs.
 */
package app.ui;

import android.content.Intent;

public interface NavigationController {

    void startActivity(Intent intent);
    void onPaymentSelected(AutoChargeInfo3 autoChargeInfo);
    void onPaymentCancelled(AutoChargeInfo3 autoChargeInfo);
    void showMessage(String message);
    void showDialog(CautionInfo cautionInfo);
    Object dispatch(int key, Object... args);
}
