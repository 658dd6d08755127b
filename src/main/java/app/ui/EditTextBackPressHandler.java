package app.ui;

import android.view.View;

import com.milevo.payapp.widget.SendMoneyEditText;

public final class EditTextBackPressHandler implements Callback3 {
    public final SendMoneyEditText editText;
    public final View focusTarget;

    public EditTextBackPressHandler(SendMoneyEditText editText, View focusTarget) {
        this.editText = editText;
        this.focusTarget = focusTarget;
    }

    @Override
    public void onComplete() {
        SoftInputHelper.hideKeyboardForView(this.editText);
        this.editText.clearFocus();
        if (this.focusTarget != null) {
            this.focusTarget.requestFocus();
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return null;
    }
}
