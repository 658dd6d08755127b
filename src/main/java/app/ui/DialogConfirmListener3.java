/*
 * A dialog button handler that calls onCancel on the host FidoAuthFlow3's authCallback, whichever
 * dialog or button fired it. onClick boxes its arguments into handle, whose body runs only when
 * the selector's remainder against a runtime-derived divisor equals 7871.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogConfirmListener3 implements DialogInterface.OnClickListener {
    public final FidoAuthFlow3 host;

    public DialogConfirmListener3(FidoAuthFlow3 fidoAuthFlow) {
        this.host = fidoAuthFlow;
    }

    private Object handle(int i, Object... args) {
        if (i % (0x586c8949 ^ SeedProviderT.randomInt()) != 7871) {
            return null;
        }
        DialogInterface dialog = (DialogInterface) args[0];
        ((Integer) args[1]).intValue();
        // host.authCallback must be non-null when the click arrives, or this throws
        // NullPointerException.
        this.host.authCallback.onCancel();
        return null;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(80651, dialogInterface, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
