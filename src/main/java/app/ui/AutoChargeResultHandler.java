/*
 * Routes each ResponseListener callback from an auto-charge request into one private switch, keyed
 * by a per-callback code. Every case hides the handler view's loading indicator and then shows a
 * result, shows an error message or opens the account-registration screen. The branch is chosen by
 * the code's remainder modulo a value mixed from MersenneRandom.nextInt(). A remainder that
 * matches no case does nothing and returns null.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.point.autocharge.AutoChargeAccountRegisterInfoActivity;

public class AutoChargeResultHandler implements ResponseListener {
    /**
     * All UI updates go through this handler's view; the activity is only the context for
     * launching registration.
     */
    public final PointWithdrawResultHandler handler;
    public final Activity activity;

    public AutoChargeResultHandler(PointWithdrawResultHandler pointWithdrawResultHandler, Activity activity) {
        this.handler = pointWithdrawResultHandler;
        this.activity = activity;
    }

    @Override
    public void onResult(AutoChargeResult resultResponse) {
        dispatchAutoCharge(742585, resultResponse);
    }

    @Override
    public void onActionWithCode(int i, String str) {
        dispatchAutoCharge(728807, Integer.valueOf(i), str);
    }

    @Override
    public void onFailureMessage(String str) {
        dispatchAutoCharge(716739, str);
    }

    @Override
    public void onErrorMessage(String str) {
        dispatchAutoCharge(26605, str);
    }

    /**
     * Each case reads objArr in its own layout: the code-with-message case expects an Integer at
     * index 0 and a String at index 1, and the others expect one value at index 0. Calling invoke
     * with another layout throws ClassCastException or ArrayIndexOutOfBoundsException.
     */
    private Object dispatchAutoCharge(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1007:
                this.handler.view.hideLoading();
                // Code 1580 opens account registration for ATM withdrawal with request code 8002
                // instead of showing the message; any other code shows the String at index 1.
                if (((Integer) objArr[0]).intValue() == 1580) {
                    AutoChargeAccountRegisterInfoActivity.launchForAtmWithdraw(this.activity, 8002);
                } else {
                    this.handler.view.showErrorMessage((String) objArr[1]);
                }
                return null;
            case 1069:
                this.handler.view.hideLoading();
                this.handler.view.showErrorMessage((String) objArr[0]);
                return null;
            case 2345:
                this.handler.view.hideLoading();
                this.handler.view.showErrorMessage((String) objArr[0]);
                return null;
            case 2655:
                this.handler.view.hideLoading();
                this.handler.view.showResult(((AutoChargeResult) objArr[0]).result);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchAutoCharge(i, objArr);
    }
}
