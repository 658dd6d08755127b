/*
 * Click handler that finishes the activity held by a CardLostReportCallback and then opens the
 * main screen from that activity.
 */
package app.ui;

import android.view.View;

public final class FinishOnClickListener17
implements View.OnClickListener {
    public final CardLostReportCallback host;

    public FinishOnClickListener17(CardLostReportCallback cardLostReportCallback) {
        this.host = cardLostReportCallback;
    }

    private Object onClick2(int n, Object... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)objectArray[0];
                CardLostReportCallback cardLostReportCallback = this.host;
                // finish runs before openMain, and the finishing activity is still the launch
                // context; the clicked view is not used.
                cardLostReportCallback.activity.finish();
                ActivityLauncher7.openMain(cardLostReportCallback.activity);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.onClick2(1111702, view);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.onClick2(n, objectArray);
    }
}
