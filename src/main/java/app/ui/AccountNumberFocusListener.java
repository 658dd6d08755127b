package app.ui;

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;
import app.AppResources5;
import android.view.View;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

/**
 * Account number input of the account-verify screen: while it has focus the confirm button above the
 * keyboard checks the account, otherwise the bottom bar does (the auth number input's FocusChangeHandler
 * does the same for the second step).
 */
public final class AccountNumberFocusListener implements View.OnFocusChangeListener {

    public final PaycoPasswordAccountVerifyActivity activity;

    public AccountNumberFocusListener(PaycoPasswordAccountVerifyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PaycoPasswordAccountVerifyActivity self = activity;
        self.accountNumberUnderlineView.setFocused(hasFocus);
        boolean complete = self.selectedBank != null && self.accountNumberInputView.length() > 0;
        if (hasFocus) {
            self.confirmButton.setVisibility(View.VISIBLE);
            self.confirmButton.showWhiteButton();
            self.confirmButton.setText(AppResources5.string.confirm);
            self.confirmButton.setEnabled(complete);
            self.confirmButton.setOnClickListener(new PaycoPasswordVerifyClickListener(self));
            self.nextButtonBar.setVisibility(View.GONE);
            self.nextButtonBar.setOnBottomActionButtonListener(null);
        } else {
            self.confirmButton.setVisibility(View.GONE);
            self.nextButtonBar.setVisibility(View.VISIBLE);
            self.nextButtonBar.setOnBottomActionButtonListener(new PaycoPasswordAccountCallback(self));
            self.nextButtonBar.setBottomActionButtonType(complete ? BottomActionButtonBar.TYPE.CONFIRM_ONLY : BottomActionButtonBar.TYPE.CANCEL_ONLY);
        }
    }
}
