package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.InputAccountEditTextView;

/**
 * Highlights the account field's underline while the field has focus.
 */
public class AccountFocusListener implements View.OnFocusChangeListener {
    public final InputAccountEditTextView view;

    public AccountFocusListener(InputAccountEditTextView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (view.underLineView != null) {
            view.underLineView.setFocused(hasFocus);
        }
    }
}
