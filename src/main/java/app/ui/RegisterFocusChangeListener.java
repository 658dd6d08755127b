/*
 * Focus listener for WelfarePointCardUseRegisterActivity. It copies a view's focus state onto the
 * activity's waCardNumber1UnderLine, so the underline follows focus gain and loss; the event goes
 * through route, and only its matching case applies it.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardUseRegisterActivity;

public final class RegisterFocusChangeListener implements View.OnFocusChangeListener {
	public final WelfarePointCardUseRegisterActivity activity;

	public RegisterFocusChangeListener(WelfarePointCardUseRegisterActivity welfarePointCardUseRegisterActivity) {
		this.activity = welfarePointCardUseRegisterActivity;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		Object[] args = new Object[]{view, hasFocus};
		this.route(359844, args);
	}

	private Object route(int id, Object ... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 8074: {
				View view = (View)args[0];
				boolean focused = (Boolean)args[1];
				// The view argument is ignored; only the boolean decides the underline's state.
				this.activity.waCardNumber1UnderLine.setFocused(focused);
				return null;
			}
		}
		return null;
	}

	public Object dispatch(int id, Object ... args) {
		return this.route(id, args);
	}
}
