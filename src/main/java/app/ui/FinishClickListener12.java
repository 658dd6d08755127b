/*
 * Click handler that closes the activity reached through presenter.owner.host.activity.
 */
package app.ui;

import android.view.View;

public final class FinishClickListener12 implements View.OnClickListener {
    public final CardRegistrarCallback presenter;

    /**
     * The remainder of i modulo a SwitchKey-derived divisor picks the branch, and the View
     * argument is not used.
     */
    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 7872:
                View view = (View) objArr[0];
                this.presenter.owner.host.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(335382, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    public FinishClickListener12(CardRegistrarCallback cardRegistrarCallback) {
        this.presenter = cardRegistrarCallback;
    }
}
