/*
 * Finishes its LockscreenOverActivity when the dialog is cancelled. onCancel and invokeMember
 * share the private dispatch switch, and only case 7830 acts there.
 */
package app.ui;

import android.content.DialogInterface;

import com.milevo.payapp.menu.payment.online.pushui.LockscreenOverActivity;

public class LockscreenCancelListener implements DialogInterface.OnCancelListener {
    public final LockscreenOverActivity activity;

    public LockscreenCancelListener(LockscreenOverActivity lockscreenOverActivity) {
        this.activity = lockscreenOverActivity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dispatch(905450, dialogInterface);
    }

    private Object dispatch(int i, Object... args) {
        // The divisor is recomputed on every call, so the case taken depends on the value returned
        // at that moment.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7830:
                DialogInterface dialog = (DialogInterface) args[0];
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    public Object invokeMember(int i, Object... args) {
        return dispatch(i, args);
    }
}
