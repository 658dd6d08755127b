/*
 * Connects a charge screen to the payment API client. Starting a charge shows loading and sends
 * the request with a listener bound to this handler. An activity result with one specific request
 * and result code pair makes the view refresh its retry input. Both public methods go through
 * handleCall, which picks a case from the remainder against a MersenneRandom-derived divisor and
 * hands any other index to the base class dispatcher.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.point.charge.ChargePgType;

public class PgChargeHandler extends BaseActivityResultHandler implements PgChargeListener {

	public PgChargeView view;

	public PaymentApiClient helper;

	public PgChargeHandler(PgChargeView view) {
		super();
		this.view = view;
		this.helper = new PaymentApiClient();
	}

	private Object handleCall(int methodIndex, Object... values) {
		int index = methodIndex % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (index) {
			case 1: {
				Activity activity = (Activity) values[0];
				int requestCode = (Integer) values[1];
				int resultCode = (Integer) values[2];
				Intent data = (Intent) values[3];
				// Only request code 2000 together with result code 3001 refreshes the retry input
				// from the returned intent. All other results are ignored.
				if (requestCode == 2000 && resultCode == 3001) {
					this.view.refreshRetryInput(data);
				}
				break;
			}
			case 1031: {
				Context context = (Context) values[0];
				ChargePgType pgType = (ChargePgType) values[1];
				String chargingAmount = (String) values[2];
				String productId = (String) values[3];
				String productName = (String) values[4];
				this.view.showLoading();
				// Loading is shown before the request is sent. The charge uses the code of the PG
				// type's pgCode, and the response goes to a new listener that holds this handler.
				this.helper.requestCharge(context, pgType.pgCode.code, chargingAmount, productId, productName, new CultureLandPinListener(this));
				break;
			}
			default:
				// The base dispatcher receives the remainder, not the original index.
				return super.dispatch(index, values);
		}
		return null;
	}

	@Override
	public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
		handleCall(1031051, activity, requestCode, resultCode, data);
	}

	@Override
	public void startCharge(Context context, ChargePgType pgType, String chargingAmount, String productId, String productName) {
		handleCall(437711, context, pgType, chargingAmount, productId, productName);
	}

	@Override
	public Object dispatch(int methodIndex, Object... values) {
		return handleCall(methodIndex, values);
	}

}
