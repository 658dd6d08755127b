/*
 * Click listener holding a lost-report callback. A click, routed through a coded handler, finishes
 * the callback's activity and then opens the main screen from that same activity.
 */
package app.ui;

import android.view.View;

public final class CloseButtonClickListener implements View.OnClickListener {

    /**
     * Supplies the activity that the click finishes and navigates from. A null callback fails at
     * click time, not at construction.
     */
    public final CardLostReportCallback callback;

    public CloseButtonClickListener(final CardLostReportCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        handle(165562, view);
    }

    public Object dispatch(final int n, final Object... array) {
        return handle(n, array);
    }

    private Object handle(final int n, final Object... array) {
        switch (n % (0x586c8949 ^ SwitchKey.get())) {
            default:
                return null;
            case 7872:
                View view = (View)array[0];
                final CardLostReportCallback callback = this.callback;
                callback.activity.finish();
                ActivityLauncher7.openMainScreen(callback.activity);
                return null;
        }
    }
}
