/*
 * Receives the result of the exchange-rate lookup for the target-rate screen. On success it stores
 * the rate on the activity, fills the flag, currency name, type and amount views, starts a second
 * lookup with the rate's currency and type, and enables the exchange button. Failure, cancellation
 * and error all show a dialog that carries the retry and cancel listeners supplied at
 * construction. The dispatch method routes selector values to these four callbacks.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.DialogInterface;
import android.view.View;

import com.milevo.payapp.menu.exchange.rate.MyTargetExchangeRateActivity;
import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

public class ExchangeRateCallback4 implements ResultCallback
{
	public final MyTargetExchangeRateActivity activity;
	public final View.OnClickListener retryListener;
	public final DialogInterface.OnCancelListener cancelListener;

	public ExchangeRateCallback4(MyTargetExchangeRateActivity activity, View.OnClickListener retryListener, DialogInterface.OnCancelListener cancelListener) {
		this.activity = activity;
		this.retryListener = retryListener;
		this.cancelListener = cancelListener;
	}

	@Override
	public void onSuccess(Object response) {
		// The response must be an ExchangeRateMain.ExchangeRate, or the cast throws before any
		// view is changed. The lines below read the stored field, so this assignment must come
		// first.
		activity.exchangeRate = (ExchangeRateMain.ExchangeRate) response;
		activity.alarmText.setVisibility(View.VISIBLE);
		// The flag image loads with the app context, so the request does not depend on the
		// activity itself.
		ImageLoader.getInstance().loadWithAppContext(activity.flagImage, activity.exchangeRate.getCurrencyInfo().imageUrl);
		activity.flagImageWrapper.setVisibility(View.VISIBLE);
		activity.nationName.setText(activity.exchangeRate.getCurrencyInfo().currencyName);
		activity.typeText.setText(activity.exchangeRate.typeText);
		activity.amountNumber.setText(activity.exchangeRate.getAmountNumber());
		activity.amountText.setText(activity.exchangeRate.getAmountText());

		new CloseClickListener16(activity);
		new ExchangeRateDetailListener(activity);

		// 환율 조회 (목적 환율)
		ExchangeRateService.fetchWithCodes(activity, activity.exchangeRate.getCurrencyInfo().currency, activity.exchangeRate.type, new ExchangeRateTargetListener(activity));

		// 환전하기 버튼
		activity.goExchangeButton.setEnabled(true);
		// The exchange button becomes usable only in this success path. Failure paths leave it as
		// it was.
		activity.goExchangeButton.setOnClickListener(new ExchangeWebLinkClickListener(activity));
	}

	@Override
	public void onFail() {
		// Failure and cancellation show the same generic empty_error text, and only onError uses
		// the server's own message.
		ExchangeRateService.showDialog(activity, activity.getString(R.string.empty_error), retryListener, cancelListener);
	}

	@Override
	public void onCancel() {
		ExchangeRateService.showDialog(activity, activity.getString(R.string.empty_error), retryListener, cancelListener);
	}

	@Override
	public void onError(PaycoAuthResponse response) {
		ExchangeRateService.showDialog(activity, response.message, retryListener, cancelListener);
	}

	// 선택값에 해당하는 콜백을 호출
	@Override
	public Object dispatch(int selector, Object... args) {
		// Each matched case runs its callback and then reaches the final return of null, so the
		// callers of dispatch always receive null.
		switch (selector % (0x586c8949 ^ DispatchKey.value())) {
			case 8054:
				onFail();
				break;
			case 8493:
				onSuccess(args[0]);
				break;
			case 8629:
				onCancel();
				break;
			case 11178:
				onError((PaycoAuthResponse) args[0]);
				break;
			default:
				return null;
		}
		return null;
	}
}
