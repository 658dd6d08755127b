/*
 * Finishes the host activity that belongs to the PointCardPasswordCallback owner whenever the
 * clicked view is tapped.
 */
package app.ui;

import android.view.View;

public final class FinishClickListener20 implements View.OnClickListener {
    public final PointCardPasswordCallback owner;

    public FinishClickListener20(PointCardPasswordCallback pointCardPasswordCallback) {
        this.owner = pointCardPasswordCallback;
    }

    @Override
    public final void onClick(View v) {
        this.owner.host.activity.finish();
    }
}
