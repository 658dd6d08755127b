/*
 * Starts payment authentication for the GNB payment auth screen. startAuth and the deprecated
 * startAuthFlow both enter dispatch. For remainders 3 and 5, dispatchAuth shows a progress dialog
 * and sends the ChargeRequest2 fields to StepKinds.requestAuth, with an AuthRequestCallback bound
 * to this handler, the activity and the request. Any other remainder goes to
 * PaymentAuthHelper.dispatch.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

public class PaymentAuthHandler extends PaymentAuthHelper {
    public static final String VALUE;

    static {
        int mask = 0x3da6f449 ^ 0x6c5ae4ba;
        VALUE = StringDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ (mask | 0x51fc73ec) & (~mask | ~1375499244)));
    }

    private Object dispatchAuth(int code, Object... args) {
        // The reduced remainder, not the raw code, is what the parent dispatch receives in the
        // default branch.
        int remainder = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (remainder) {
            case 3:
            case 5: {
                SubGnbPaymentAuthActivity activity = (SubGnbPaymentAuthActivity) args[0];
                ChargeRequest2 state = (ChargeRequest2) args[1];
                // Shown before requestAuth starts, so the dialog is already up while the request
                // is in flight.
                activity.showProgressDialog();
                new StepKinds().requestAuth(activity, state.authType, state.serviceId, state.orderNo, state.amount, state.userKey, state.returnUrl, new AuthRequestCallback(this, activity, state));
                return null;
            }
            default:
                return super.dispatch(remainder, args);
        }
    }

    public void startAuth(SubGnbPaymentAuthActivity activity, ChargeRequest2 state) {
        this.dispatch(946145, activity, state);
    }

    @Override
    @Deprecated
    public void startAuthFlow(SubGnbPaymentAuthActivity activity, PasswordPromptState state) {
        this.dispatch(630763, activity, state);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchAuth(code, args);
    }
}
