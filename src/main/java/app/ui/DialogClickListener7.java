/*
 * Turns a dialog button click into a cancel notification on the listener held by a
 * TcAuthCallback2, routing the click through a selector-based handleClick.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener7 implements DialogInterface.OnClickListener {
    public final TcAuthCallback2 authCallback;

    public DialogClickListener7(TcAuthCallback2 tcAuthCallback2) {
        this.authCallback = tcAuthCallback2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handleClick(856971, dialogInterface, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    private Object handleClick(int i, Object... objArr) {
        // Only a remainder of 7871 acts. The button index is unboxed but not used, so in that
        // branch every button calls onCancel.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7871:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                this.authCallback.listener.onCancel();
                return null;
            default:
                return null;
        }
    }
}
