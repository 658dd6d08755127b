/*
 * Kotlin Function0 that, when invoked, shows a progress dialog over the tax-manager fragment's
 * activity and starts the last-password-change-date request, passing the result to a
 * TaxDeleteCallback for that fragment.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FetchOnInvokeCallback implements Function0 {
	public final TaxManagerDeleteListener listener;

	public FetchOnInvokeCallback(TaxManagerDeleteListener listener) {
		this.listener = listener;
	}

	@Override
	public final Object invoke() {
		TaxManagerInfoFragment fragment = listener.fragment;
		ProgressDialogs.showMessageProgress(fragment.getActivity(), "", false);
		PaymentApi2.getLastChangePwDate(fragment.getActivity(), fragment.helper, new TaxDeleteCallback(fragment));
		return null;
	}
}
