/*
 * When the view is clicked, finishes the activity reached through the password callback's host.
 * The clicked view is taken from the arguments but is not used.
 */
package app.ui;

import android.view.View;

public final class FinishClickListener11 implements View.OnClickListener {
    public final PointCardPasswordCallback owner;

    public FinishClickListener11(PointCardPasswordCallback pointCardPasswordCallback) {
        this.owner = pointCardPasswordCallback;
    }

    private Object handleCall(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The owner, its host and the activity must all be non-null here, or the click
                // throws.
                this.owner.host.activity.finish();
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handleCall(359642, view);
    }

    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
