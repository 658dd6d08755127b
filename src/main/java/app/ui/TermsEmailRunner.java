/*
 * Runnable that, when run, dispatches an action code whose branch shows the soft keyboard for the
 * wrapped view's edit text.
 */
package app.ui;

import com.milevo.payapp.menu.terms.openbank.TermsEmailEditTextView;

public class TermsEmailRunner implements Runnable {
    public final TermsEmailEditTextView view;

    @Override
    public void run() {
        this.runAction(579720);
    }

    private Object runAction(int code, Object... args) {
        // Branch chosen by remainder against a generator-derived value. Only 9610 acts; every path
        // returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                SoftInputHelper.showKeyboardForView(this.view.editText);
                return null;
        }
        return null;
    }

    public TermsEmailRunner(TermsEmailEditTextView termsEmailEditTextView) {
        this.view = termsEmailEditTextView;
    }

    public Object invoke(int i, Object... objArr) {
        return this.runAction(i, objArr);
    }
}
