/*
 * Click listener that finishes the activity held by its PointCardIssuanceCallback owner. onClick
 * passes the view to the private dispatcher with a fixed code, and that branch ignores the view.
 */
package app.ui;

import android.view.View;

public final class FinishClickListener6 implements View.OnClickListener {
    public final PointCardIssuanceCallback owner;

    public FinishClickListener6(PointCardIssuanceCallback owner) {
        this.owner = owner;
    }

    // Routes an operation code to its implementation.
    private Object dispatchInternal(int opCode, Object... args) {
        switch (opCode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View)args[0];
                PointCardIssuanceCallback callback = this.owner;
                // The activity is read from the owner at click time, not captured when the
                // listener is built.
                callback.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        this.dispatchInternal(808452, view);
    }

    public Object dispatch(int opCode, Object... args) {
        return this.dispatchInternal(opCode, args);
    }
}
