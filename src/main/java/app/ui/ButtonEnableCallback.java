/*
 * Enables the positive button of the fragment's button bar whenever a cancel target is reported.
 */
package app.ui;

public class ButtonEnableCallback implements CancelTargetListener {
    public final CancelChargeFragment fragment;

    public ButtonEnableCallback(CancelChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelTarget() {
        // If either field is null, the event is dropped and the button stays as it was.
        if (fragment.targetSelector == null || fragment.buttonBar == null) {
            return;
        }

        fragment.buttonBar.setPositiveButtonEnable(true);
    }
}
