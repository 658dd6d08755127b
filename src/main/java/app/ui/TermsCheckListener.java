/*
 * Click listener whose keyed handler flips the terms agreement element's checkbox on case 7872;
 * any other remainder leaves it unchanged.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.terms.agreement.TermsAgreementElement;

public class TermsCheckListener implements View.OnClickListener {
    public final TermsAgreementElement element;

    public TermsCheckListener(TermsAgreementElement element) {
        this.element = element;
    }

    @Override
    public void onClick(View view) {
        toggle(699282, view);
    }

    private Object toggle(int dispatchKey, Object... args) {
        Object result;

        switch (dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The clicked view is only cast; the toggle always acts on element.checkBox and
                // inverts its current state.
                element.checkBox.setChecked(!element.checkBox.isChecked());
                result = null;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public Object dispatch(int tag, Object... args) {
        return toggle(tag, args);
    }
}
