/*
 * Receives the outcome of an asynchronous step for a bank password-confirm screen and passes it
 * back into that activity. One case records the request id and account number on the activity and
 * then calls setupViews. The other asks the activity to open an external intent. onSuccess, onFail
 * and dispatch all route through handleEvent, and every path returns null.
 */
package app.ui;

import com.milevo.payapp.menu.scbank.atm.ScBankPwConfirmBaseActivity;

public class PinConfirmCallbackImpl implements AsyncCallback {
    public final ScBankPwConfirmBaseActivity activity;

    public PinConfirmCallbackImpl(ScBankPwConfirmBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(long requestId, String accountNo) {
        this.handleEvent(1167515, requestId, accountNo);
    }

    @Override
    public void onFail() {
        this.handleEvent(177874);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return this.handleEvent(opCode, args);
    }

    private Object handleEvent(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8054: {
                this.activity.openExternalIntent();
                return null;
            }
            case 3035: {
                // args[0] must be a boxed Long and args[1] a String, or the casts throw.
                long requestId = (Long) args[0];
                String accountNo = (String) args[1];
                // Both fields are written before setupViews runs, so the views are set up after
                // the new request id and account number are stored.
                this.activity.requestId = requestId;
                this.activity.accountNo = accountNo;
                ScBankPwConfirmBaseActivity.setupViews(this.activity);
                return null;
            }
            default:
                return null;
        }
    }
}
