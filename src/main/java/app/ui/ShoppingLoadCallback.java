/*
 * A LoadCallback2 that updates the AffiliateInfoPresenter's view once affiliate info finishes
 * loading. Success turns off loading and shows the presenter helper's data, while fail, exception
 * and server error each turn off loading and show the message. dispatch sends its parameters to
 * one of the four handlers by the action's remainder over a divisor XORed from MersenneRandom at
 * runtime.
 */
package app.ui;

import com.milevo.payapp.model.shoppingsaving.AffiliateInfoWithTheme;

public class ShoppingLoadCallback implements LoadCallback2 {
	

	public final AffiliateInfoPresenter holder;


	public ShoppingLoadCallback(AffiliateInfoPresenter holder) {
		this.holder = holder;
	}
	
	
	@Override
	public void onSuccess(Object main) {
		AffiliateInfoWithTheme res = (AffiliateInfoWithTheme)main;
		// The view shows helper.data, not the received object, and only when both view and helper
		// exist; otherwise success does nothing.
		if (holder.view != null && holder.helper != null) {
			holder.view.setLoading(false);
			holder.view.showContent(holder.helper.data);
		}
	}

	@Override
	public void onFail(String msg) {
		// With no view the result is dropped.
		if(holder.view == null){
			return;
		}
		holder.view.setLoading(false);
		holder.view.showErrorMessage(msg);
	}
	
	@Override
	public void onException(String msg, Exception e) {
		if(holder.view == null){
			return;
		}
		holder.view.setLoading(false);
		holder.view.showErrorMessage(msg);
	}

	@Override
	public void onServerError(int code, String msg) {
		// The code is not used; only the message is shown.
		if(holder.view == null){
			return;
		}
		holder.view.setLoading(false);
		holder.view.showErrorMessage(msg);
	}

	@Override
	public Object dispatch(int action, Object... params) {
		// Parameters are cast in order, so a wrong type throws ClassCastException, and a null
		// Integer fails when it is unboxed.
		switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7064: {
				this.onSuccess((Object) params[0]);
				return null;
			}
			case 550: {
				this.onFail((String) params[0]);
				return null;
			}
			case 8623: {
				this.onException((String) params[0],
						(Exception) params[1]);
				return null;
			}
			case 11438: {
				this.onServerError((Integer) params[0],
						(String) params[1]);
				return null;
			}
		}
		return null;
	}
}
