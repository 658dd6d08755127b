/*
 * Turns request outcomes into updates on DepositPresenter's navigator. A successful response hides
 * progress, shows the result, keeps its dialog content on the presenter and sends the charge order
 * with the stored activity. Each error branch hides progress and shows the message. Every callback
 * reaches handleEvent with a fixed marker, which acts only for remainders 884, 1007, 1069 or 2345.
 */
package app.ui;

import android.app.Activity;

/**
 * Callback that updates the navigator of {@link DepositPresenter} with the outcome of a request.
 */
public class TransferEventListener implements SearchInfoCallback {

    public final DepositPresenter presenter;

    public final Activity activity;

    public TransferEventListener(DepositPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    private Object handleEvent(int mode, Object... args) {
        switch (mode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 884: {
                ApiMessageResponse response = (ApiMessageResponse) args[0];
                // Progress is hidden first in every branch, before any result or error is shown.
                presenter.navigator.hideProgress();
                presenter.navigator.showResult(response.result);
                // dialogContent is stored before the order is sent, so the presenter keeps it even
                // if sending throws.
                presenter.dialogContent = response.result.dialogContent;
                // A new ChargeOrderSender is created for each response, and the target and payload
                // both come from the same result.
                new ChargeOrderSender().send(activity, response.result.orderTarget, response.result.orderPayload);
                return null;
            }
            case 1007: {
                ((Integer) args[0]).intValue();
                // The error code in args[0] is only unboxed and then discarded; the message in
                // args[1] is the only thing shown.
                String errorMessage = (String) args[1];
                presenter.navigator.hideProgress();
                presenter.navigator.showError(errorMessage);
                return null;
            }
            case 1069: {
                String errorMessage = (String) args[0];
                presenter.navigator.hideProgress();
                presenter.navigator.showError(errorMessage);
                return null;
            }
            // This branch acts the same as the previous one: hide progress, then show the message.
            case 2345: {
                String errorMessage = (String) args[0];
                presenter.navigator.hideProgress();
                presenter.navigator.showError(errorMessage);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onTransferResult(ApiMessageResponse response) {
        handleEvent(558864, response);
    }

    @Override
    public void onTransferFailed(int errorCode, String errorMessage) {
        handleEvent(110177, errorCode, errorMessage);
    }

    @Override
    public void showMessage(String message) {
        handleEvent(631829, message);
    }

    @Override
    public void showToast(String message) {
        handleEvent(511805, message);
    }

    @Override
    public Object dispatch(int marker, Object... parameters) {
        return handleEvent(marker, parameters);
    }
}
