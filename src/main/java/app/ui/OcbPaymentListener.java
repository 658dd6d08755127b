/*
 * Handles the start and end events of an OCB payment request for an OcbPaymentBaseActivity. Both
 * events route through dispatch. Case 1 only hides the progress dialog. Case 2 also parses the
 * response body into TryCountResultData to decide what the activity shows.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.ocb.OcbPaymentBaseActivity;

public class OcbPaymentListener extends BaseEventHandler {

	public final OcbPaymentBaseActivity activity;

	public OcbPaymentListener(OcbPaymentBaseActivity activity) {
		this.activity = activity;
	}

	private Object dispatch(int opcode, Object... args) {
		switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
	case 1:
		ApiResponse27 xt = (ApiResponse27) args[0];
		ProgressDialogs.hideProgress();
		break;
	case 2:
		ApiResponse27 xt1 = (ApiResponse27) args[0];
		ProgressDialogs.hideProgress();
		// If parsing gives null, the raw response goes to ApiErrorHandler instead.
		TryCountResultData tryCountResult = JsonHelper.fromJson4(xt1.body, TryCountResultData.class);
		if (tryCountResult != null) {
			if (tryCountResult.hasTempPassword()) {
				activity.showTempPw(tryCountResult);
			} else {
				// Without a temporary password, the session key is cleared before the message
				// dialog is shown.
				activity.sessionKey = null;
				DialogHelper6.showSimple(activity, tryCountResult.message);
			}
		} else {
			ApiErrorHandler.handleError(activity, xt1);
		}
		break;
	default:
		return null;
	}
	return null;
	}

	@Override
	public void onEventStart(ApiResponse27 xt) {
		this.dispatch(169821, xt);
	}

	@Override
	public void onEventEnd(ApiResponse27 xt) {
		this.dispatch(921882, xt);
	}

	public Object invoke(int opcode, Object... args) {
		return dispatch(opcode, args);
	}
}
