/*
 * Click listener that moves focus to the clicked view, but only while the container's tax number
 * input has focus, which it clears first. onClick and dispatch both go through handleClick, which
 * picks its case from the op code modulo a seed-derived value.
 */
package app.ui;

import android.view.View;

/**
 * Focus를 해제하는 Click Listener
 */
public class FocusClearClickListener2 implements View.OnClickListener {

	public final FadeOutOwner container;

	public FocusClearClickListener2(FadeOutOwner container) {
		this.container = container;
	}

	private Object handleClick(int op, Object ... args) {
		switch (op % (0x586c8949 ^ DispatchSeed.get())) {

			case 7872:
				{
					View view = (View) args[0];
					if (container.taxNumberInput.hasFocus()) {
						container.taxNumberInput.clearFocus();
						view.requestFocus();
					}
					return null;
				}

			default:
				return null;
		}
	}

	@Override
	public void onClick(View view) {
		handleClick(1002532, view);
	}

	public Object dispatch(int op, Object ... args) {
		return handleClick(op, args);
	}
}
