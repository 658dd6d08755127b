/*
 * Forwards a view click to the stored ErrorAlert by invoking its onClick function. The dispatch
 * method reaches the same call only through one selector case.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener8 implements View.OnClickListener {
    public ActionClickListener8(ErrorAlert errorAlert) {
        this.action = errorAlert;
    }

    @Override
    public final void onClick(View view) {
        this.action.onClick.invoke();
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int i, Object... args) {
        // Which case matches depends on MersenneRandom.nextInt() mixed into the divisor. Any other
        // remainder returns null without acting.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                ErrorAlert errorAlert = this.action;
                errorAlert.onClick.invoke();
                return null;
            default:
                return null;
        }
    }

    public final ErrorAlert action;
}
