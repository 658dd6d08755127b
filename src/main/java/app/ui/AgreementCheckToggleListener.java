/*
 * Click listener that flips the checked state of the agreement check box held by an
 * IssuanceCardTermsAgreementActionView. onClick and call both go through handleToggle, whose
 * switch branch is chosen by the remainder of the code against a value mixed from
 * MersenneRandom.nextInt(). Remainders that match no case do nothing.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import com.milevo.payapp.menu.issuancecreditcard.issuanceterms.agreement.IssuanceCardTermsAgreementActionView;

public final class AgreementCheckToggleListener implements View.OnClickListener {
    public final IssuanceCardTermsAgreementActionView view;

    public AgreementCheckToggleListener(IssuanceCardTermsAgreementActionView view) {
        this.view = view;
    }

    private Object handleToggle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                CheckBox agreementCheckBox = this.view.agreementCheckBox;
                // The view's check box may be null, and then the click is ignored instead of
                // throwing.
                if (agreementCheckBox != null) {
                    agreementCheckBox.setChecked(!agreementCheckBox.isChecked());
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleToggle(929752, view);
    }

    public Object call(int i, Object... objArr) {
        return handleToggle(i, objArr);
    }
}
