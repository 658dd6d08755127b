/*
 * Finishes the activity held by its IssuanceHost on any click, whichever view was clicked;
 * dispatch code 7872 reaches the same onClick.
 */
package app.ui;

import android.view.View;

public final class FinishClickListener7 implements View.OnClickListener {
    public final IssuanceHost owner;

    public FinishClickListener7(IssuanceHost issuanceHost) {
        this.owner = issuanceHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.activity.finish();
    }

    // Routes an encoded call to the member it stands for.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
