/*
 * Closes an activity when the bound view is clicked. onClick calls closeActivity with a fixed id,
 * and the clicked view is unpacked but not used.
 */
package app.ui;

import android.view.View;

public final class FinishClickListener16 implements View.OnClickListener {
    public final PointCardPasswordCallback host;

    public FinishClickListener16(PointCardPasswordCallback pointCardPasswordCallback) {
        this.host = pointCardPasswordCallback;
    }

    @Override
    public final void onClick(View view) {
        closeActivity(408162, view);
    }

    private Object closeActivity(int index, Object... args) {
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The host.owner.activity chain is read at click time, not captured at
                // construction.
                this.host.owner.activity.finish();
                return null;
        }
        return null;
    }

    public Object invoke(int index, Object... args) {
        return closeActivity(index, args);
    }
}
