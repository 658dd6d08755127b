/*
 * Runs the confirm action of a PasscodeInputDialog when the bound view is clicked; onClick and the
 * public dispatch both feed a selector into one private switch that holds the click body.
 */
package app.ui;

import android.view.View;

public class ActionClickListener31 implements View.OnClickListener {
    public final PasscodeInputDialog holder;

    public ActionClickListener31(PasscodeInputDialog passcodeInputDialog) {
        this.holder = passcodeInputDialog;
    }

    private Object handleClick(int i, Object... objArr) {
        // The selector is taken modulo 0x586c8949 XOR MersenneRandom.nextInt(), recomputed on
        // every call; only the remainder 7872 runs the body, and any other value returns null and
        // does nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // With no listener set on the dialog, the click is ignored.
                if (this.holder.listener != null) {
                    this.holder.listener.onConfirm();
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        handleClick(323252, v);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
