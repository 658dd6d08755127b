/*
 * Session source that holds a name and a list of payment requests, which starts as null. handle
 * picks a case from the op code modulo a seed-derived value. One case builds a KeyExtensions on
 * this provider and validates it, and another calls getDetailRequest.
 */
package app.ui;

import java.util.List;

public class CardDataProvider implements SessionSource {

	public List<PaymentRequest> items;
	public String name;

	public CardDataProvider(String name) {
		this.name = name;
		this.items = null;
	}

	private Object handle(int op, Object ... args) {
		KeyExtensions asyncTask;
		switch (op % (0x586c8949 ^ DispatchSeed.get())) {
			case 1:
				asyncTask = new KeyExtensions(this);
				asyncTask.validate();
				break;
			case 587:
				asyncTask = getDetailRequest();
				break;
			default:
				return null;
		}
		return asyncTask;
	}

	@Override
	public CallbackTask createSession() {
		return (CallbackTask) handle(291707);
	}

	public KeyExtensions getDetailRequest() {
		return (KeyExtensions) handle(315381);
	}

	@Override
	public Object dispatch(int op, Object ... args) {
		return handle(op, args);
	}
}
