/*
 * Response handler for registering a send-money favorite account. Both callbacks hide the progress
 * dialog first. onEventStart alerts the network_not_connect_error string. onEventEnd parses the
 * body with Gson into ApiResponse18; on code 0 it toasts success and notifies the presenter's
 * listener, and otherwise it alerts the server message and reports through ErrorReporter4. Any
 * exception in that try shows a server-error message and is reported too.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

/**
 * 송금 즐겨찾기 계좌 등록 응답 처리
 */
public class SendMoneyFavoriteCallback extends BaseEventHandler {
	public final SendMoneyHistoryHandler presenter;

	public SendMoneyFavoriteCallback(SendMoneyHistoryHandler presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onEventStart(ApiResponse27 response) {
		ProgressDialogs.hideProgress();
		PaycoAlertDialog.showSimple(presenter.activityRef.get(), presenter.activityRef.get().getString(ResourceIds6.string.network_not_connect_error));
	}

	@Override
	public void onEventEnd(ApiResponse27 response) {
		int tagSeed = ShiftSeed.value();
		// The tag is built outside the try so that the catch block can report under the same tag.
		String tag = StringDecoder2.decodeWithKeyB("", (short) ((tagSeed | 0xffffaf40) & (~tagSeed | ~-20672)), (short) (ShiftSeed.value() ^ 0xffffd75a));

		ProgressDialogs.hideProgress();

		try {
			ApiResponse18 result = new GsonBuilder().create().fromJson(response.body, ApiResponse18.class);
			if (result.code == 0) {
				CustomToast.showResource(presenter.activityRef.get(), ResourceIds6.string.send_money_favorite_reg_complete);
				// The listener is optional, so success still shows the toast when it is null.
				if (presenter.listener != null) {
					presenter.listener.onFavoriteRegistered();
				}
			} else {
				PaycoAlertDialog.showSimple(presenter.activityRef.get(), result.message);
				ErrorReporter4.logMessage(tag, NeloThrowableEnum.SENDMONEY_FAVORITE_REGIST_ACCOUNT_FAIL, "", result);
			}
		} catch (Exception e) {
			PaycoAlertDialog.Companion.showMessage(presenter.activityRef.get(), presenter.activityRef.get().getString(ResourceIds6.string.payco_tmoney_error_server));
			ErrorReporter4.logException(tag, NeloThrowableEnum.SENDMONEY_FAVORITE_REGIST_ACCOUNT_FAIL, e);
		}
	}

	@Override
	public Object dispatch(int i, Object... args) {
		switch (i % (0x586c8949 ^ DispatchKey.value())) {
			case 1:
				onEventStart((ApiResponse27) args[0]);
				break;
			case 2:
				onEventEnd((ApiResponse27) args[0]);
				break;
			default:
				return null;
		}
		return null;
	}
}
