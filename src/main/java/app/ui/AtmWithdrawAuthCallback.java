/*
 * Relays the authentication callbacks of an ATM withdrawal screen to one integer-keyed dispatch
 * method, forwarding each callback's arguments unchanged. Its branches open the certificate screen
 * for a received auth URL, show a toast and close the activity, close the activity alone, or do
 * nothing.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.scbank.atm.AtmWithdrawStartActivity;
import com.milevo.payapp.model.BaseAuthCertiUrlResponse;

public class AtmWithdrawAuthCallback implements AuthCertiCallback4 {

    public final AtmWithdrawStartActivity activity;

    public AtmWithdrawAuthCallback(AtmWithdrawStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthUrlReceived(BaseAuthCertiUrlResponse baseAuthCertiUrlResponse) {
        dispatch(25289, baseAuthCertiUrlResponse);
    }

    /**
     * The branch is chosen by the remainder of i over a divisor that mixes in
     * MersenneRandom.nextInt(). Remainders with no matching case return null. The server-error
     * branch reads args[1] as a String, so it needs at least two arguments. The certificate branch
     * casts args[0] to BaseAuthCertiUrlResponse.
     */
    public Object dispatch(int i, Object... args) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 611:
                CustomToast.showResource(this.activity.getBaseContext(), R.string.network_not_connect_error);
                this.activity.finish();
                return null;
            case 1029:
                new ScBankFlow().openCertiActivity(this.activity, (BaseAuthCertiUrlResponse) args[0]);
                return null;
            case 1104:
                return null;
            case 6472:
                this.activity.finish();
                return null;
            case 11025:
                CustomToast.showResourceAndText(this.activity.getBaseContext(), R.string.payco_tmoney_error_server, (String) args[1]);
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCancel() {
        dispatch(158301, new Object[0]);
    }

    @Override
    public void onStart() {
        dispatch(134534, new Object[0]);
    }

    @Override
    public void onFinish() {
        dispatch(249072, new Object[0]);
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        dispatch(132325, errorCode, errorMessage);
    }

    /**
     * Exposes dispatch to other callers with the same code and argument array.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
