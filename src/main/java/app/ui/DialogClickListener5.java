/*
 * Dialog button listener that cancels its owner's session, and dispatch2 forwards a matching call
 * id to onClick.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener5 implements DialogInterface.OnClickListener {
    public final AuthCallback2 owner;

    public DialogClickListener5(AuthCallback2 owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button this listener is attached to cancels the
        // session the same way.
        this.owner.session.onCancel();
    }

    public Object dispatch2(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7871:
                onClick((DialogInterface) objArr[0], ((Integer) objArr[1]).intValue());
                return null;
            default:
                return null;
        }
    }
}
