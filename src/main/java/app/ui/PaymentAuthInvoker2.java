/*
 * Kotlin Function0 that starts payment authentication from a SubGnbPaymentAuthActivity, returning
 * null once the flow has been started.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

import kotlin.jvm.functions.Function0;

public final class PaymentAuthInvoker2 implements Function0 {
	public final PaymentAuthHelper service;
	public final PasswordPromptState state;
	public final SubGnbPaymentAuthActivity activity;

	public PaymentAuthInvoker2(
		PaymentAuthHelper service,
		final PasswordPromptState state,
		final SubGnbPaymentAuthActivity activity
	) {
		this.service = service;
		this.state = state;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		// The state is marked visible before startAuthFlow runs, so the flow receives it already
		// visible.
		this.state.visible = true;
		this.service.startAuthFlow(this.activity, this.state);
		return null;
	}
}
