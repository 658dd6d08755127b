/*
 * Handles the ScreenHost callbacks for PaycoCertificationIssuanceSchemeActivity. On failure it
 * shows the error message in an alert whose callback is a SetResultAction built from this
 * listener. On success it starts certificate assignment in PaycoCertificationIssueActivity with
 * the id number from PersonalInfo. onFailure, onSuccess and dispatch all forward ids into
 * handleCall.
 */
package app.ui;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssuanceSchemeActivity;
import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

public class PaycoSchemeListener implements ScreenHost {

    public final PaycoCertificationIssuanceSchemeActivity activity;

    public PaycoSchemeListener(PaycoCertificationIssuanceSchemeActivity activity) {
        this.activity = activity;
    }

    // Routes a call id to the matching case.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8634:
                {
                    String errorMessage = (String) args[0];
                    // The error text goes straight into the dialog. false and the nulls fill the
                    // dialog's other options, and SetResultAction is the only callback given.
                    PaycoAlertDialog.createWithCallbacks(activity, errorMessage, null, false, null, null, new SetResultAction(this));
                    break;
                }
            case 9052:
                {
                    PersonalInfo personalInfo = (PersonalInfo) args[0];
                    // getIdNo() is passed unchanged as the id for startAssignCert.
                    PaycoCertificationIssueActivity.startAssignCert(activity, personalInfo.getIdNo());
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onFailure(String errorMessage) {
        handleCall(1112464, errorMessage);
    }

    @Override
    public void onSuccess(PersonalInfo personalInfo) {
        handleCall(1040102, personalInfo);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
