/*
 * Dialog button listener that, on any click, calls onCancel on the callback reached through its
 * TcAuthCallback owner's helper.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogConfirmListener2 implements DialogInterface.OnClickListener {
    public final TcAuthCallback owner;

    public DialogConfirmListener2(TcAuthCallback tcAuthCallback) {
        this.owner = tcAuthCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so every button cancels. A null helper or callback throws
        // NullPointerException.
        this.owner.helper.callback.onCancel();
    }

    // Runs the member selected by the call code
    public Object invoke(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7871:
                // The second argument must be a boxed Integer. A null one throws
                // NullPointerException when unboxed.
                onClick((DialogInterface) objArr[0], ((Integer) objArr[1]).intValue());
                return null;
            default:
                return null;
        }
    }
}
