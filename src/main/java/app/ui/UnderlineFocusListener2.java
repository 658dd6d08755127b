/*
 * Forwards focus changes to the registration activity's static onInputFocusChanged, together with
 * the InputUnderLineView captured at construction. onFocusChange and dispatch both go through one
 * handler, which acts only on remainder 8074 of an event code divided by a MersenneRandom-derived
 * value.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

public final class UnderlineFocusListener2 implements View.OnFocusChangeListener {
    public final InputUnderLineView inputView;

    public UnderlineFocusListener2(InputUnderLineView inputView) {
        this.inputView = inputView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        handleFocus(311324, view, hasFocus);
    }

    private Object handleFocus(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View p1 = (View) args[0];
                // hasFocus is boxed into the varargs array and unboxed here; the argument order
                // matches the onFocusChange call, with the view first.
                boolean p2 = (boolean) args[1];
                PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity.onInputFocusChanged(this.inputView, p1, p2);
                break;
        }
        return null;
    }

    public Object dispatch(int event, Object... args) {
        return handleFocus(event, args);
    }

}
