/*
 * Closes the hosting activity on click by reaching through the held action listener's presenter
 * host to its activity and calling finish().
 */
package app.ui;

import android.view.View;

public final class FinishClickListener22 implements View.OnClickListener {
    public final WelfarePointCardActionListener holder;

    private Object runAction(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // Both presenterHost and its activity must be non-null when the click arrives, or
                // this line throws a NullPointerException.
                holder.presenterHost.activity.finish();
                return null;
        }

        return null;
    }

    @Override
    public final void onClick(View view) {
        this.runAction(444552, view);
    }

    public Object dispatch(int action, Object... args) {
        return this.runAction(action, args);
    }

    public FinishClickListener22(WelfarePointCardActionListener welfarePointCardActionListener) {
        this.holder = welfarePointCardActionListener;
    }

}
