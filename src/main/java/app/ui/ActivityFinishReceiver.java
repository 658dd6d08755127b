/*
 * Broadcast receiver that closes the activity hosting an OnlinePaymentReportFragment when a
 * broadcast arrives; onReceive hands the context and intent to a keyed private method whose
 * matching case calls finish on the fragment's activity.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActivityFinishReceiver extends BroadcastReceiver {
    public final OnlinePaymentReportFragment fragment;

    public ActivityFinishReceiver(final OnlinePaymentReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        this.finishActivity(545852, context, intent);
    }

    /**
     * The key n is reduced modulo the XOR of 0x586c8949 with MersenneRandom.nextInt(); only a
     * remainder of 2 finishes the activity, and any other remainder returns null with no effect,
     * as does the matching case.
     */
    private Object finishActivity(final int n, final Object... array) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                final Context context = (Context)array[0];
                final Intent intent = (Intent)array[1];
                this.fragment.getActivity().finish();
                return null;
            }
            default:
                break;
        }
        return null;
    }

	public Object dispatch(int i, Object... args) {
		return finishActivity(i, args);
	}
}
