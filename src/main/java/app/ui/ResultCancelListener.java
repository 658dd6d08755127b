/*
 * Cancels a pending JavaScript dialog result when the Android dialog that shows it is cancelled.
 * onCancel routes through the numbered handler, whose branch is picked by the command's remainder
 * against a runtime-derived divisor.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class ResultCancelListener implements DialogInterface.OnCancelListener {

    public final JsResult result;

    public ResultCancelListener(final JsResult result) {
        this.result = result;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Object[] objectArray = new Object[] { dialog };
        this.handle(784150, objectArray);
    }


    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    private Object handle(int cmd, Object ... args) {
        int idx = cmd % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (idx) {
            case 7830: {
                DialogInterface dialog = (DialogInterface)args[0];
                // A null result is tolerated, and cancel is then skipped.
                if (null != this.result) {
                    this.result.cancel();
                }
                return null;
            }
            default: break;
        }
        return null;
    }
}
