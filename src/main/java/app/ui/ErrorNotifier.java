/*
 * Receives the outcome of an account request on behalf of RefundAccountController. A successful
 * result passes its account list to RefundAccountController.showAccountList. Each failure callback
 * shows its message through the controller's presenter. Every callback hides the loading indicator
 * first, so it is cleared whichever path fires.
 */
package app.ui;

import android.app.Activity;

/**
 * errorCode 가 떨어졌을 때 메시지처리를 위한 Listener입니다.
 */
public class ErrorNotifier implements ItemSelectionListener3 {

    public final RefundAccountController controller;
    public final Activity activity;

    public ErrorNotifier(RefundAccountController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onSelect(final ResultResponse19 resultResponse) {
        controller.presenter.hideLoading();
        RefundAccountController.showAccountList(controller, activity, resultResponse.result.accounts);
    }

    @Override
    public void onActionOne(String message) {
        controller.presenter.hideLoading();
        controller.presenter.showErrorMessage(message);
    }

    @Override
    public void onActionTwo(String message) {
        controller.presenter.hideLoading();
        controller.presenter.showErrorMessage(message);
    }

    @Override
    public void onActionWithCode(int code, String message) {
        // The numeric code is not shown. Only the message reaches the presenter, exactly as in the
        // other two failure callbacks.
        controller.presenter.hideLoading();
        controller.presenter.showErrorMessage(message);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        // The reduced code selects a callback, and its arguments are cast from args by position.
        // Unmatched codes do nothing, and every path returns null.
        switch (code % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1007: {
                onActionWithCode((Integer) args[0], (String) args[1]);
                break;
            }
            case 1069: {
                onActionOne((String) args[0]);
                break;
            }
            case 2345: {
                onActionTwo((String) args[0]);
                break;
            }
            case 2897: {
                onSelect((ResultResponse19) args[0]);
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }
}
