/*
 * Focus listener that passes each focus change of the watched view to an InputUnderLineView by
 * calling setFocused with the new state. dispatch makes the same call for opcode remainder 8074.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.edittext.InputUnderLineView;

public final class UnderlineFocusListener implements View.OnFocusChangeListener {

    public final InputUnderLineView underLineView;
    public UnderlineFocusListener(InputUnderLineView underLineView) {
        this.underLineView = underLineView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        underLineView.setFocused(hasFocus);
    }
    private Object handleFocusChange(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
				View v = (View) args[0];
				// The Boolean cast unboxes args[1], so a null argument throws rather than counting
				// as false.
				boolean hasFocus = (Boolean) args[1];
				underLineView.setFocused(hasFocus);
				return null;
			default:
                return null;
        }
    }
public Object dispatch(int opcode, Object... args) {
		return handleFocusChange(opcode, args);
	}
}
