/*
 * Keeps a terms-agreement view's next button in step with a checkbox. Checking the box enables the
 * button and unchecking disables it.
 */
package app.ui;

import android.widget.CompoundButton;

import com.milevo.payapp.menu.issuancecreditcard.issuanceterms.agreement.IssuanceCardTermsAgreementActionView;

public class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final IssuanceCardTermsAgreementActionView view;

    public AgreementCheckListener(IssuanceCardTermsAgreementActionView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When the button is null the toggle is ignored rather than throwing.
        if (this.view.nextButton != null) {
            this.view.nextButton.setEnabled(isChecked);
        }
    }

    // Routes an encoded call id to the matching method
    public Object dispatch(int id, Object... args) {
        // The divisor is a constant XORed with a runtime value, so which id reaches
        // onCheckedChanged depends on that value. Any other remainder does nothing and returns
        // null.
        switch (id % (0x586c8949 ^ RuntimeKey.value())) {
            case 7857:
                onCheckedChanged((CompoundButton) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }
}
