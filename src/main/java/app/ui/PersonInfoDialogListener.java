/*
 * Dialog button listener for the invoice personal-info input screen. The positive button reads the
 * email field and clears focus from the resident-number and email inputs. It then submits through
 * the activity's presenter, but only if the inputs that the activity's authType requires pass
 * validation. The negative button does nothing, and dispatch repeats both paths by opcode.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistInputPersonInfoActivity;

public class PersonInfoDialogListener implements DialogButtonListener2 {
    public final InvoiceRegistInputPersonInfoActivity activity;

    public PersonInfoDialogListener(InvoiceRegistInputPersonInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClickPositiveButton() {
        // The email text is read before focus is cleared, and every branch sends it as the user
        // id, including RPN, where email validity is not checked.
        String userId = activity.emailEditText.getInputText();

        // Each field loses focus only if it currently has it, and in every case this happens
        // before validation runs.
        if (activity.residentNumberEdit.isFocused()) {
            activity.residentNumberEdit.setEditFocusOut();
        }

        if (activity.emailEditText.isFocused()) {
            activity.emailEditText.setEditFocusOut();
        }

        // RPN validates only the resident number and sends certData. EMAIL validates only the
        // email and sends null in place of certData. EMAIL_AND_RPN needs both checks to pass and
        // sends certData. Any other authType, or any failed check, submits nothing.
        switch (activity.authType) {
            case RPN:
                if (activity.isResidentValid()) {
                    // getBaseContext() passes the activity's wrapped base context rather than the
                    // activity itself.
                    activity.presenter.submitPersonInfo(activity.getBaseContext(), activity.userKey, userId, activity.certData);
                }
                return;
            case EMAIL:
                if (activity.isEmailValid()) {
                    activity.presenter.submitPersonInfo(activity.getBaseContext(), activity.userKey, userId, null);
                }
                return;
            case EMAIL_AND_RPN:
                // The && stops after a failed resident check, so isEmailValid is not called in
                // that case.
                if (activity.isResidentValid() && activity.isEmailValid()) {
                    activity.presenter.submitPersonInfo(activity.getBaseContext(), activity.userKey, userId, activity.certData);
                }
                return;
            default:
        }
    }

    @Override
    public void onClickNegativeButton() {
        // do nothing
    }
    @Override
    public Object dispatch(int opcode, Object... args) {
        // Remainder 7879 repeats onClickPositiveButton. Remainder 7877 matches the empty negative
        // button.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7879:
                String userId = activity.emailEditText.getInputText();

                if (activity.residentNumberEdit.isFocused()) {
                    activity.residentNumberEdit.setEditFocusOut();
                }

                if (activity.emailEditText.isFocused()) {
                    activity.emailEditText.setEditFocusOut();
                }

                switch (activity.authType) {
                    case RPN:
                        if (activity.isResidentValid()) {
                            activity.presenter.submitPersonInfo(activity.getBaseContext(), activity.userKey, userId, activity.certData);
                        }

                        break;
                    case EMAIL:
                        if (activity.isEmailValid()) {
                            activity.presenter.submitPersonInfo(activity.getBaseContext(), activity.userKey, userId, null);
                        }

                        break;
                    case EMAIL_AND_RPN:
                        if (activity.isResidentValid() && activity.isEmailValid()) {
                            activity.presenter.submitPersonInfo(activity.getBaseContext(), activity.userKey, userId, activity.certData);
                        }

                        break;
                    default:
                }

                return null;
            case 7877:
                return null;
            default:
                return null;

        }
    }
}
