/*
 * Dialog cancel listener that forwards the cancel event through dispatchCancel to the listener
 * held by its TcAuthCallback2 owner.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogCancelListener4 implements DialogInterface.OnCancelListener {
    public final TcAuthCallback2 owner;

    public DialogCancelListener4(TcAuthCallback2 tcAuthCallback2) {
        this.owner = tcAuthCallback2;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dispatchCancel(784150, dialogInterface);
    }

    private Object dispatchCancel(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7830:
                // The owner's listener field is read at cancel time, so it must be set before the
                // dialog can be cancelled.
                this.owner.listener.onCancel();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchCancel(code, args);
    }
}
