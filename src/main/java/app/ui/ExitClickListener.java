/*
 * Click listener that finishes the activity reached through callback.host.activity.
 */
package app.ui;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    public final WelfarePointPasswordCallback callback;

    public ExitClickListener(WelfarePointPasswordCallback callback) {
        this.callback = callback;
    }

    private Object dispatch(int id, Object... args) {
        // Case 7872 ignores the clicked view and ends the activity. Other remainders do nothing,
        // and the result is always null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                this.callback.host.activity.finish();
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        dispatch(541592, v);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
