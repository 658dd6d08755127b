/*
 * Handles clicks on a number picker's step buttons. It commits typed input, clears focus from the
 * input field, then steps the value up for the increment button and down otherwise.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.picker.numberpicker.NPNumberPicker;

public class NumberPickerClickListener implements View.OnClickListener {

	public final NPNumberPicker picker;

	public NumberPickerClickListener(NPNumberPicker nPNumberPicker) {
		this.picker = nPNumberPicker;
	}

	private Object handle(int code, Object... params) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 7872:
				View viewtmp = (View) params[0];
				NPNumberPicker.commitInput(this.picker);
				this.picker.inputField.clearFocus();
				// Any view whose id is not np__increment steps the value down, not just a
				// decrement button.
				if (viewtmp.getId() == ResourceIds6.id.np__increment) {
					NPNumberPicker.stepValue(this.picker, true);
				} else {
					NPNumberPicker.stepValue(this.picker, false);
				}
			default:
				return null;
		}

	}

	@Override
	public void onClick(View view) {
		handle(941882, view);
	}

	public Object dispatch(int code, Object... params) {
		return handle(code, params);
	}
}
