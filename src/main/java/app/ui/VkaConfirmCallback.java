/*
 * Reacts to a boolean result for SamsungAppCardAuthActivity by starting a payment authentication
 * flow at the CONFIRM_GET_VKA step. The flow carries that result and a decoded feature message.
 */
package app.ui;

import com.milevo.payapp.menu.payment.method.registration.SamsungAppCardAuthActivity;

import kotlin.jvm.functions.Function1;

public final class VkaConfirmCallback implements Function1 {
	public final SamsungAppCardAuthActivity activity;

	public VkaConfirmCallback(SamsungAppCardAuthActivity samsungAppCardAuthActivity) {
		this.activity = samsungAppCardAuthActivity;
	}

	private Object handleInvoke(int index, Object... args) {
		switch (index % (0x586c8949 ^ DispatchSeed.get())) {
			case 6663:
				{
					Object t = (Object) args[0];
					SamsungAppCardAuthActivity samsungAppCardAuthActivity = this.activity;
					// The argument is cast to Boolean, so the caller must pass a Boolean or null.
					Boolean result = (Boolean) t;
					PasswordPromptState state = new PasswordPromptState();
					state.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA;
					int seed = RegisterBank.computeIntHash();
					state.featureMessage = ByteUtils3.decodeText("", (short) ((seed | 0x1506) & (~seed | ~5382)));
					state.authResult = result;
					// These flags make the prompt non-cancelable and non-retryable, and ask it to
					// finish on completion.
					state.cancelable = false;
					state.retryable = false;
					state.finishOnDone = true;
					new PaymentAuthHelper().startAuthFlow(samsungAppCardAuthActivity, state);
					return null;
				}
			default:
				return null;
		}
	}

	@Override
	public final Object invoke(Object t) {
		return (Object) handleInvoke(855763, t);
	}

	public Object dispatch(int index, Object... args) {
		return handleInvoke(index, args);
	}
}
