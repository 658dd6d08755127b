/*
 * A Kotlin Function0 whose invoke reaches dispatch case 6662. That case tells the host's
 * repository to cancel, and does nothing when the repository is null. Every path returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CancelAction implements Function0 {
	public final PaymentAuthHelper host;

	public CancelAction(PaymentAuthHelper host) {
		this.host = host;
	}

	private Object dispatch(int command, Object... parameters) {
		switch (command % (0x586c8949 ^ DispatchSeed.value())) {
			case 6662: {
				if (host.repository != null) {
					host.repository.onCancel();
				}
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public final Object invoke() {
		return dispatch(152222);
	}

	public Object invokeDispatch(int command, Object... parameters) {
		return dispatch(command, parameters);
	}
}
