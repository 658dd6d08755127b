/*
 * Handles a currency-list request for the exchange-rate screen. On success it refreshes the dialog
 * adapter's items. On failure, error or cancel it dismisses the bottom dialog and shows a message
 * dialog.
 */
package app.ui;

import com.milevo.payapp.menu.exchange.rate.ExchangeRateMainActivity;

public class ExchangeRateListener implements ResultCallback21 {

	public final ExchangeRateMainActivity activity;

	public ExchangeRateListener(ExchangeRateMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object responseObject) {
		// The cast is unchecked: any result that is not a CurrencyListResponse throws
		// ClassCastException here.
		CurrencyListResponse curList = (CurrencyListResponse) responseObject;
		activity.dialogAdapter.updateItems(curList);
	}

	@Override
	public void onFail() {
		activity.bottomDialog.dismiss();
		String message = activity.getString(ResourceIds6.string.empty_error);
		ExchangeRateService.showDialog(activity, message, null, null);
	}

	@Override
	public void onError(PaycoAuthResponse2 responseData) {
		activity.bottomDialog.dismiss();
		// Shows the raw message field rather than getMessageText(), so any clientMessage is not
		// shown.
		ExchangeRateService.showDialog(activity, responseData.message, null, null);
	}

	@Override
	public void onCancel() {
		activity.bottomDialog.dismiss();
		String message = activity.getString(ResourceIds6.string.empty_error);
		ExchangeRateService.showDialog(activity, message, null, null);
	}
}
