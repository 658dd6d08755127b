/*
 * Passes focus changes from an account input view to that view's underline and, if one is set, to
 * its account watcher. onFocusChange and the public dispatch method both go through one private
 * switch. That switch picks its case from the remainder of the selector modulo a constant XORed
 * with MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import app.ui2.AccountEditTextView;

public class AccountFocusListener2 implements View.OnFocusChangeListener {
    public final AccountEditTextView view;

    public AccountFocusListener2(AccountEditTextView accountView) {
        this.view = accountView;
    }

    private Object dispatchCase(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074: {
                View focusView = (View) args[0];
                boolean hasFocus = (Boolean) args[1];
                view.underLineView.setFocused(hasFocus);
                // The watcher is optional. When it is null, only the underline's focus state
                // changes.
                if (view.accountWatcher != null) {
                    view.accountWatcher.onFocusChanged(hasFocus);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        dispatchCase(663094, v, hasFocus);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchCase(op, args);
    }
}
