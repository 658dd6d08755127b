/*
 * Adapts a Kotlin no-argument function so that invoking it clears the password input of a card
 * signature password screen. Each call goes through a code-keyed switch.
 */
package app.ui;

import com.milevo.payapp.menu.payment.method.card.signature.CardSignatureAuthPasswordActivity;

import kotlin.jvm.functions.Function0;

public final class AuthPasswordInvoker implements Function0 {

	public final CardSignatureAuthPasswordActivity activity;

	public AuthPasswordInvoker(CardSignatureAuthPasswordActivity cardSignatureAuthPasswordActivity) {
		this.activity = cardSignatureAuthPasswordActivity;
	}

	/**
	 * The branch is picked by the code's remainder against a modulus derived from DispatchSeed, so
	 * the branch depends on that seed as well as the code.
	 */
	private Object handle(int code, Object... params) {		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
		case 6662:
			this.activity.authManager.clearPasswordInput();
			return null;
		default:
			return null;
	}
	}

	@Override
	public final Object invoke() {
		// Every branch returns null, so invoking the function yields no value.
		return handle(164352, new Object[0]);
	}

	public Object dispatch(int code, Object... params) {
		return handle(code, params);
	}
}
