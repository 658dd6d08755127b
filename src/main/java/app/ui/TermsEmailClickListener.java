/*
 * Forwards a click to the email edit view's callback, and offers the same click through an opcode
 * dispatcher.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.terms.openbank.TermsEmailEditTextView;

public class TermsEmailClickListener implements View.OnClickListener {
    public final TermsEmailEditTextView view;

    public TermsEmailClickListener(TermsEmailEditTextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // With no callback registered the click is ignored rather than failing.
        if (view.callback != null) {
            view.callback.onEmailClicked();
        }
    }

    // Routes an encoded opcode to the matching handler.
    public Object dispatch(int opcode, Object... arguments) {
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                // onClick does not use the clicked view argument.
                onClick((View) arguments[0]);
                return null;
            default:
                return null;
        }
    }
}
