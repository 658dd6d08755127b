/*
 * Closes the activity held by a MyCardConfigureCallback when a view is clicked. The click goes
 * through the private handle method, whose case depends on the code modulo a divisor mixed from
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

public final class FinishOnClickListener10 implements View.OnClickListener {
    public final MyCardConfigureCallback host;

    public FinishOnClickListener10(MyCardConfigureCallback host) {
        this.host = host;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // host and its activity must be non-null when the click arrives.
                    host.activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handle(541592, v);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
