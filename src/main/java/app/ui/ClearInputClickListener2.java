/*
 * On click, clears the owning fragment's password field and restores its hint. onClick forwards
 * the view with a fixed code to dispatch, whose case 7872 does the work.
 */
package app.ui;

import android.view.View;

public class ClearInputClickListener2 implements View.OnClickListener {
    public final CashInputFragment owner;

    public ClearInputClickListener2(CashInputFragment cashInputFragment) {
        this.owner = cashInputFragment;
    }

    // Selects the handler by the masked operation code.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The text is emptied before the hint is set, so the stored passHint shows in the
                // now blank field.
                this.owner.passEditText.setText("");
                this.owner.passEditText.setHint(this.owner.passHint);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(1123832, view);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
