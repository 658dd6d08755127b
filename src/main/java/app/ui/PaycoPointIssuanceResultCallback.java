/*
 * Dialog button listener for the point card issuance result screen. One branch calls the
 * activity's static showInflowResult and then falls through into a branch that does nothing. Every
 * branch returns null.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.issuance.unsigned.result.PaycoPointCardUnsignedUserIssuanceResultActivity;

public class PaycoPointIssuanceResultCallback
implements DialogButtonListener {

    public final PaycoPointCardUnsignedUserIssuanceResultActivity activity;

    public PaycoPointIssuanceResultCallback(PaycoPointCardUnsignedUserIssuanceResultActivity paycoPointCardUnsignedUserIssuanceResultActivity) {
        this.activity = paycoPointCardUnsignedUserIssuanceResultActivity;
    }

    private Object handleEvent(int what, Object... args) {
        // Which branch a button reaches depends on the code's remainder against a divisor built
        // from DispatchKey.value(). Because of the fall-through, the showInflowResult branch needs
        // no return of its own.
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 7879: {
                PaycoPointCardUnsignedUserIssuanceResultActivity.showInflowResult(this.activity);
                // Falls through to the negative-button case, which does nothing
            }
            case 7877: {
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClickNegativeButton() {
        handleEvent(735677);
    }

    @Override
    public void onClickPositiveButton() {
        handleEvent(808459);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handleEvent(what, args);
    }
}
