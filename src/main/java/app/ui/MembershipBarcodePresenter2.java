/*
 * Receives response callbacks for a MembershipBarcodePopupActivity and passes each one, with a
 * fixed id, to a single handler. The handler picks a branch by reducing the id modulo a value
 * mixed from MersenneRandom.nextInt(). One branch shows the response message in a cancelable
 * dialog on the activity, and the other only casts its argument.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;

public class MembershipBarcodePresenter2 extends ResponseCallback {
    public final MembershipBarcodePopupActivity activity;

    public MembershipBarcodePresenter2(MembershipBarcodePopupActivity activity) {
        this.activity = activity;
    }

    private Object handleEvent(int id, Object... args) {
        // Every path, including a result that matches neither case, returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                DialogHelper6.showWithCancelable(this.activity, response.message, true);
                break;
            }
            case 2: {
                ApiResponse27 response2 = (ApiResponse27) args[0];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override // app.ui.ResponseCallback
    public void onEventStart(ApiResponse27 response) {
        handleEvent(655021, response);
    }

    @Override // app.ui.ResponseCallback
    public void onEventEnd(ApiResponse27 response) {
        handleEvent(630762, response);
    }

    public Object dispatchEvent(int id, Object... args) {
        return handleEvent(id, args);
    }
}
