/*
 * Closes the clipboard-copy dialog when the back key is released. It consumes that event and
 * leaves every other key event unconsumed. onKey sends its three arguments through one private
 * selector switch and unboxes the Boolean it returns.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class DialogKeyHandler implements DialogInterface.OnKeyListener {
    public final CopyToClipboardDialogFragment dialog;

    public DialogKeyHandler(CopyToClipboardDialogFragment dialog) {
        this.dialog = dialog;
    }

    private Object dispatchCase(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8136: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int keyCode = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];
                boolean handled = false;
                // Only KEYCODE_BACK with ACTION_UP dismisses the dialog. The matching ACTION_DOWN,
                // and any other key, returns false.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    int action = event.getAction();
                    if (action == KeyEvent.ACTION_UP) {
                        dialog.dismiss();
                        handled = true;
                    }
                }
                return handled;
            }
            default:
                // The default case yields null. onKey unboxes the result, so it depends on the
                // selector reaching the key case.
                return null;
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return (Boolean) dispatchCase(748066, dialog, keyCode, event);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchCase(op, args);
    }
}
