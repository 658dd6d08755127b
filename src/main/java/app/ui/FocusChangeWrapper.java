/*
 * Focus listener wrapped around an underlined edit text. On each focus change it marks the
 * underline view as focused or not. It clears and hides the alert when the input length is within
 * the maximum, then forwards the event to the wrapped listener.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.address.widget.UnderlineEditText;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

public final class FocusChangeWrapper implements View.OnFocusChangeListener {
    public final UnderlineEditText text;
    public final View.OnFocusChangeListener delegate;

    public FocusChangeWrapper(UnderlineEditText text, View.OnFocusChangeListener delegate) {
        this.text = text;
        this.delegate = delegate;
    }

    private Object dispatchFocus(int i, Object... args) {
        switch (i % (0x586c8949 ^ SecureSeed.randomInt())) {
        case 8074: {
            View v = (View) args[0];
            boolean hasFocus = ((Boolean) args[1]).booleanValue();
            // Each call looks up the underline view by id in the root view; the two arms differ
            // only in the flag.
            if (hasFocus) {
                ((InputUnderLineView) text.rootView.findViewById(R.id.underlineView)).setFocused(true);
            } else {
                ((InputUnderLineView) text.rootView.findViewById(R.id.underlineView)).setFocused(false);
            }
            // The alert is cleared only when length is at most maxLength. For example, with
            // maxLength 10, 12 characters keep the current alert while 10 clear it.
            if (text.editText.getText().length() <= text.maxLength) {
                text.alertView.setText("");
                text.alertView.setVisibility(View.GONE);
            }
            // The delegate is called last, so it sees the underline and alert already updated; a
            // null delegate throws here.
            delegate.onFocusChange(v, hasFocus);
            return null;
        }
        default:
            return null;
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        dispatchFocus(723744, view, hasFocus);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchFocus(i, args);
    }
}
