/*
 * Connects keypad events to progress and message dialogs shown in the keypad's context.
 */
package app.ui;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;

public class SecureKeypadListener implements AccountActionListener {
    public final PaycoMultipleNumberKeypad keypad;

    public SecureKeypadListener(PaycoMultipleNumberKeypad paycoMultipleNumberKeypad) {
        this.keypad = paycoMultipleNumberKeypad;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1003:
                // Closing only hides any progress indicator.
                ProgressDialogs.hideProgress();
                break;
            case 8991:
                String str = (String) args[0];
                // The progress indicator is hidden before the message is shown, so the dialog for
                // the submitted text is not covered by it.
                ProgressDialogs.hideProgress();
                DialogHelper6.showSimple(this.keypad.getContext(), str);
                break;
            case 11021:
                // Shows a progress indicator that the user cannot cancel.
                ProgressDialogs.showDefaultProgress(this.keypad.getContext(), false);
                break;
        }
        return null;
    }

    @Override
    public void onClose() {
        handle(910753, new Object[0]);
    }

    @Override
    public void onSubmit(String str) {
        handle(821701, str);
    }

    @Override
    public void onCancel() {
        handle(1066331, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
