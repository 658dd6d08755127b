/*
 * Kotlin Function0 that, when invoked, subscribes the callback's owner through FidoAuthPresenter2
 * and then shows the locked-password state. invoke sends a fixed command through dispatch, and
 * every branch returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ShutdownAction implements Function0 {
	public final PaymentPasswordCallback service;

	public ShutdownAction(PaymentPasswordCallback service) {
		this.service = service;
	}

	private Object dispatch(int cmd, Object... args) {
		switch (cmd % (0x586c8949 ^ DispatchKey.getInt())) {
			case 6662:
				{
					// owner is read through the held callback when the action runs, so the
					// callback must still have an owner at that point.
					PaymentPasswordCallback callback = this.service;
					FidoAuthPresenter2.subscribeToBus(callback.owner);
					callback.owner.showPasswordLocked();
					return null;
				}
			default:
				return null;
		}
	}

	@Override
	public final Object invoke() {
		return (Object) dispatch(1037712);
	}

	public Object yCQ(int cmd, Object... args) {
		return dispatch(cmd, args);
	}
}
