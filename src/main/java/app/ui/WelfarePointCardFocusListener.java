/*
 * Mirrors a view's focus state onto the underline of the activity's card password field, which is
 * marked focused on gain and cleared on loss. The dispatch method unboxes the Boolean argument, so
 * a null value throws there.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardUseRegisterActivity;

public final class WelfarePointCardFocusListener implements View.OnFocusChangeListener
{
	public final WelfarePointCardUseRegisterActivity activity;
	
	public WelfarePointCardFocusListener(final WelfarePointCardUseRegisterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(final View v, final boolean hasFocus) {

		activity.cardPasswordUnderLine.setFocused(hasFocus);
	}

	// 선택값에 해당하는 콜백을 호출
	public Object dispatch(int selector, Object... args) {
		switch (selector % (0x586c8949 ^ DispatchKey.value())) {
			case 8074:
				onFocusChange((View) args[0], (Boolean) args[1]);
				return null;
			default:
				return null;
		}
	}
}
