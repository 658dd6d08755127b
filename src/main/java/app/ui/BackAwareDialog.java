/*
 * A dialog whose back press first tells the host PasscodeInputDialog's listener to cancel, then
 * runs the normal Dialog back handling. Both steps go through handleBackPressed, which acts only
 * when the remainder of the mode is 2.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog that notifies the host's listener before handling a back press.
 */
public class BackAwareDialog extends Dialog {
    public final PasscodeInputDialog host;

    public BackAwareDialog(PasscodeInputDialog host, Context context, int theme) {
        super(context, theme);
        this.host = host;
    }

    private Object handleBackPressed(int mode, Object... args) {
        switch (mode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                if (host.listener != null) {
                    host.listener.onCancel();
                }
                // This calls Dialog's own onBackPressed, not this class's override, so
                // handleBackPressed is not entered again. It runs after onCancel, so the listener
                // hears of the back press first.
                super.onBackPressed();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPressed(1103832);
    }

    public Object dispatch(int mode, Object... args) {
        return handleBackPressed(mode, args);
    }
}
