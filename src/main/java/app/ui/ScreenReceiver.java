/*
 * Broadcast receiver bound to an ARS call fragment. Any broadcast it receives shows a toast and
 * finishes the fragment's activity, using the fragment's target number.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenReceiver extends BroadcastReceiver {

    public final ArsCallFragment screen;

    public ScreenReceiver(ArsCallFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not inspected, so the filter used at registration alone decides what
        // triggers this.
        PaymentNavigator.showToastAndFinish(this.screen.getActivity(), this.screen.targetNumber);
    }
}
