/*
 * Opens the welfare point card reissuance popup from the activity of a card configure response
 * handler. Every click from this listener passes CARD_CONFIGURE as the inflow path.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.popup.WelfarePointCardReIssuancePopupActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;

public final class ReIssuanceClickListener implements View.OnClickListener {

	public final WelfareMyCardConfigureResponseHandler host;

	public ReIssuanceClickListener(WelfareMyCardConfigureResponseHandler welfareMyCardConfigureResponseHandler) {
		this.host = welfareMyCardConfigureResponseHandler;
	}

	@Override
	public final void onClick(View view) {
		handle(80652, view);
	}

	private Object handle(int code, Object... params) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 7872:
				// The handler's activity must be set when the click arrives. The case falls
				// through to the shared null return.
				WelfarePointCardReIssuancePopupActivity.start(this.host.activity, PaycoPointCardInflowPath.CARD_CONFIGURE);
			default:
				return null;
		}
	}

	public Object dispatch(int code, Object... params) {
		return handle(code, params);
	}
}
