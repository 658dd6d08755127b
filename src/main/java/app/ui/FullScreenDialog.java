/*
 * Adds window flags to a dialog fragment when it starts. onStart routes into handleDialog. The
 * working branch first runs the superclass onStart, then adds three flags only if both the dialog
 * and its window exist.
 */
package app.ui;

import android.app.DialogFragment;
import android.view.Window;

public class FullScreenDialog extends DialogFragment {

    private Object handleDialog(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                super.onStart();
                if (getDialog() != null) {
                    if (getDialog().getWindow() != null) {
                        Window window = getDialog().getWindow();
                        // Each value is added with its own addFlags call. addFlags ORs bits into
                        // the current set, so flags already on the window are kept.
                        window.addFlags(Integer.MIN_VALUE);
                        window.addFlags(256);
                        window.addFlags(65536);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onStart() {
        handleDialog(1103833);
    }

    public Object dispatch(int i, Object... args) {
        return handleDialog(i, args);
    }
}
