/*
 * A Runnable whose run reaches dispatch case 9610. That case shows a simple alert dialog on the
 * host's activity, using the provider's client message. Other command values do nothing, and every
 * path returns null.
 */
package app.ui;

public class DelayedCallback implements Runnable {

	public final GiftShopPaymentHandler host;
	public final ApiResponse3 provider;

	public DelayedCallback(GiftShopPaymentHandler host, ApiResponse3 provider) {
		this.host = host;
		this.provider = provider;
	}

	private Object dispatch(int command, Object... parameters) {
		switch (command % (0x586c8949 ^ DispatchSeed.value())) {
			case 9610:
				PaycoAlertDialog.showSimple(this.host.activity, this.provider.getClientMessage());
				return null;
			default:
				return null;
		}
	}

	@Override
	public void run() {
		dispatch(179430);
	}

	public Object invokeDispatch(int command, Object... parameters) {
		return dispatch(command, parameters);
	}
}
