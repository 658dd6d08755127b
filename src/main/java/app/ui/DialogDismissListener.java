/*
 * Dialog button listener that passes the clicked dialog and button index, with the stored context,
 * to a share helper's URL-opening routine. The call goes through the seed-selected dispatcher.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final Context context;

    public DialogDismissListener(Context context) {
        this.context = context;
    }

    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ SecureSeed.randomInt())) {
        case 7871:
            DialogInterface dialog = (DialogInterface) args[0];
            // The button index was boxed by the varargs call in onClick and is unboxed here.
            int which = ((Integer) args[1]).intValue();
            KakaoShareHelper.openUrlOnClick(context, dialog, which);
            return null;
        default:
            return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatchClick(541591, dialog, which);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
