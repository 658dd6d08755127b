/*
 * Handles the response to the send-money bank-code search for a view callback. Both event hooks
 * feed the same switch. One case parses the response body with Gson and reports either the
 * bank-code result, a status carrying the server's code and message, or an unknown-error message.
 * The other case shows a network protocol error alert.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMoneySearchAcceptBankCodeResult;

public class SendMoneyBankCodeCallback extends BaseEventHandler {
	public final BankCodeCallback view;
	public final BankCodeApi      presenter;

	public SendMoneyBankCodeCallback(BankCodeApi presenter, BankCodeCallback view) {
		this.presenter = presenter;
		this.view = view;
	}

	private Object handleResponse(int index, Object... args) {
		switch (index % (0x586c8949 ^ DispatchSeed.get())) {
			case 2:
				ApiResponse27 apiResponse = (ApiResponse27) args[0];
				int seed = SecondarySeed.get();
				// The tag used in error reports is decoded from SecondarySeed on each call.
				String TAG = AppUtils3.decodeWithKey("", (short) (~-3133 & seed | ~seed & ~0xc3c), (short) (SecondarySeed.get() ^ 0xffffc6b4));
				try {
					Gson gson = (new GsonBuilder()).create();
					SendMoneyBankCodeResponse response = gson.fromJson(apiResponse.body, SendMoneyBankCodeResponse.class);
					// A nonzero code or a missing result counts as failure: the server message is
					// logged and passed to the view together with the code.
					if (response.code != 0 || response.result == null) {
						ErrorLogger.reportSimple(TAG, NeloThrowableEnum.SENDMONEY_SEARCH_BANKCODE_API_FAIL, response.message);
						view.onStatus(response.code, response.message);
						break;
					}
					SendMoneySearchAcceptBankCodeResult sendMoneySearchAcceptBankCodeResult = response.result;
					view.onBankCodeReceived(sendMoneySearchAcceptBankCodeResult);
				}
				catch (Exception e) {
					ErrorReporter4.logRequest(TAG, NeloThrowableEnum.SENDMONEY_SEARCH_BANKCODE_API_FAIL, e, apiResponse);
					view.onShowError(PaycoApplication.instance.getString(ResourceIds6.string.payco_tmoney_error_unknown));
				}
				break;
			case 1:
				apiResponse = (ApiResponse27) args[0];
				view.onAlert(PaycoApplication.instance.getString(ResourceIds6.string.network_protocol_error));
				break;
		}
		return (Object) null;
	}

	@Override
	public Object dispatch(int index, Object... args) {
		return (Object) handleResponse(index, args);
	}

	@Override
	public void onEventStart(ApiResponse27 arg0) {
		handleResponse(582241, arg0);
	}

	@Override
	public void onEventEnd(ApiResponse27 arg0) {
		handleResponse(545852, arg0);
	}
}
