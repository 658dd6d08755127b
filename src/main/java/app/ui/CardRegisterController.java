/*
 * Receives payment callbacks for the welfare point card registration screen and sends each one to
 * a single numbered handler, with its arguments packed into an array. The handler picks a branch
 * from the remainder of the command number against a runtime-derived divisor. One branch shows a
 * progress dialog and starts a register request on the activity's request helper. That request
 * carries a new CardInitCallback bound to this controller.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardUseRegisterActivity;

public class CardRegisterController implements PaymentCallback5 {

    public final WelfarePointCardUseRegisterActivity activity;

    public CardRegisterController(WelfarePointCardUseRegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPaymentResult(String resultCode, String detail, String message, long errorCode) {
        // errorCode is boxed to Long here, and the matching branch unboxes it with a (Long) cast.
        Object[] objectArray = new Object[]{resultCode, detail, message, errorCode};
        this.handle(449622, objectArray);
    }

    @Override
    public void onClose() {
        this.handle(128355, new Object[0]);
    }

    @Override
    public void onStatusChanged(String status, long param2) {
        this.handle(472382, status, param2);
    }


    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    private Object handle(int cmd, Object ... args) {
        // The divisor is read from MersenneRandom at call time, so the case that runs depends on
        // that value as well as on cmd.
        int idx = cmd % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (idx) {
            case 812: {
                String resultCode = (String)args[0];
                String detail = (String)args[1];
                String message = (String)args[2];
                long errorCode = (Long)args[3];
                return null;
            }
            case 7055: {
                return null;
            }
            case 11442: {
                // Expects args[0] to be a String and args[1] to be a Long; any other type, or a
                // shorter array, throws at these casts.
                String regId = (String)args[0];
                long state = (Long)args[1];
                this.activity.showProgressDialog();
                // showProgressDialog runs first. The request then goes out with the activity's
                // pendingValue, the state and regId.
                this.activity.requestHelper.requestRegister(this.activity.pendingValue, state, regId, new CardInitCallback(this));
                return null;
            }
            default: break;
        }
        return null;
    }
}
