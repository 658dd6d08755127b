/*
 * Passes permission results to a certification issue activity. When all permissions are granted,
 * it starts the activity's presenter; when any are denied, it finishes the activity as cancelled.
 * Both callbacks go through handlePermissionEvent, which uses remainder 7761 for the start and
 * 8258 for the cancel.
 */
package app.ui;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

public class PaycoCertificationPermissionCallback implements PermissionCallback6 {
    public final PaycoCertificationIssueActivity activity;

    public PaycoCertificationPermissionCallback(PaycoCertificationIssueActivity activity) {
        this.activity = activity;
    }

    private Object handlePermissionEvent(int param, Object... args) {
        switch (param % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761:
                // The presenter may still be null at this point, and then the grant has no effect.
                if (this.activity.presenter != null) {
                    this.activity.presenter.start();
                    return null;
                }
                return null;
            case 8258:
                String[] permissions = (String[]) args[0];
                PaycoCertificationIssueActivity.finishCancelled(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAllPermissionGranted() {
        handlePermissionEvent(262491);
    }

    @Override
    public void onPermissionDenied(String[] strArr) {
        // The array is wrapped in an Object[], so it arrives whole as args[0]; passed bare, a
        // String[] would itself become the varargs array, and its elements would be spread out.
        handlePermissionEvent(190208, new Object[]{strArr});
    }

    @Override
    public Object dispatch(int param, Object... args) {
        return handlePermissionEvent(param, args);
    }
}
