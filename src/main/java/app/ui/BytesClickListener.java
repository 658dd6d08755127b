/*
 * Dialog click handler that forwards its stored byte array to the session of its AuthCallback2
 * owner. onClick and the public dispatch both route through one private method keyed by a numeric
 * code.
 */
package app.ui;

import android.content.DialogInterface;

public class BytesClickListener implements DialogInterface.OnClickListener {
    public final AuthCallback2 owner;
    public final byte[] data;

    public BytesClickListener(AuthCallback2 authCallback2, byte[] bArr) {
        this.owner = authCallback2;
        this.data = bArr;
    }

    /**
     * The branch is picked from code modulo a constant XOR MersenneRandom.nextInt(). The matching
     * branch ignores the dialog and the button index. Any other remainder does nothing and returns
     * null.
     */
    private Object onClickImpl(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7871: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int intValue = ((Integer) args[1]).intValue();
                this.owner.session.onData(this.data);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        onClickImpl(577981, dialogInterface, Integer.valueOf(i));
    }

    public Object dispatch(int code, Object... args) {
        return onClickImpl(code, args);
    }
}
