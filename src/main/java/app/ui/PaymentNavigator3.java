/*
 * Navigation contract for a payment screen. It delivers success and cancel results as bundles and
 * starts ARS calls. It shows error, button and message dialogs, reports a passcode mismatch with
 * its count and limit or a locked passcode, and offers an integer-keyed dispatch.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.common.ARSStepKindEnum;

public interface PaymentNavigator3 {
    void onCancelResult(Bundle bundle);

    void onStartArsCall(Bundle bundle);

    void startArsCallActivity(String arsValue, ARSStepKindEnum stepKind, String arsExtra);

    void showErrorDialog(String title, String message, boolean cancelable);

    void onSuccessResult(Bundle bundle);

    void showDialogWithButtons(String title, String message, String positiveText, String negativeText);

    void onPasscodeMismatch(int count, int limit, boolean flag);

    void showInvalidPasscode(String message, boolean flag);

    void showMessage(String message);

    void onPasscodeLocked();

    Object dispatch2(int n, Object... args);
}
