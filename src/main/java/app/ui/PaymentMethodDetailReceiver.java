/*
 * Broadcast receiver tied to a PaymentMethodDetailActivity. Each received broadcast is passed to
 * route, whose matching case asks the activity to request its wallet list again; the context and
 * intent are read but not used.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentMethodDetailActivity;

public class PaymentMethodDetailReceiver extends BroadcastReceiver {
	public final PaymentMethodDetailActivity activity;

	public PaymentMethodDetailReceiver(PaymentMethodDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Object[] args = new Object[]{context, intent};
		this.route(424552, args);
	}

	// the selector is reduced by a runtime key before it is matched
	private Object route(int id, Object... args) {
		// Only a remainder of 2 triggers the reload; any other remainder returns null.
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 2: {
				Context context = (Context) args[0];
				Intent intent = (Intent) args[1];
				this.activity.requestWalletList();
				return null;
			}
		}
		return null;
	}

	public Object dispatch(int id, Object... args) {
		return this.route(id, args);
	}
}
