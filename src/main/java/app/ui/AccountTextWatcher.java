package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.sendmoney.widget.InputAccountEditTextView;

/**
 * Shows the account field's hint in the large size while it is empty and the typed number in the
 * regular size.
 */
public class AccountTextWatcher implements TextWatcher {
    public final InputAccountEditTextView view;

    public AccountTextWatcher(InputAccountEditTextView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0) {
            view.editText.setTextSize(1, 21.0f);
        } else {
            view.editText.setTextSize(1, 16.0f);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
