/*
 * Turns the outcomes of refund account and point refund requests into view updates on the
 * presenter. Each public callback forwards to dispatch with a fixed code, and the case matched by
 * that code's remainder calls one of the private handlers. Every handler first hides the progress
 * indicator. On account success the view is refreshed and a toast is picked by the presenter's
 * isChangeMode flag; the failure handlers show their message as an error.
 */
package app.ui;

import android.content.Context;

public class PointWithdrawCallback
    implements Dispatchable {

    private void onChangeAccountSuccess(RefundAccountInfo3 refundAccountInfo3) {
        presenter.view.hideProgress();
        presenter.view.refresh();

        // When isChangeMode is true the change-account text is shown; otherwise the registration
        // text is shown.
        if (presenter.isChangeMode) {
            CustomToast.showResource(context, ResourceIds6.string.point_withdraw_change_account_success);
        } else {
            CustomToast.showResource(context, ResourceIds6.string.point_withdraw_regist_account_success);
        }
    }

    /**
     * failType is the error code passed to onActionWithCode. For example, 1001 goes to showError2,
     * while any other code such as 500 goes to showError.
     */
    private void onChangeAccountFail(int failType, String resultMessage) {
        presenter.view.hideProgress();
        // fail type 1001 is shown with its own message
        if (failType == 1001) {
            presenter.view.showError2(resultMessage);
        } else {
            presenter.view.showError(resultMessage);
        }
    }

    private void onRequestPointRefundFail(String resultMessage) {
        presenter.view.hideProgress();
        presenter.view.showError(resultMessage);
    }

    private void onPointRefundError(String errorMessage) {
        presenter.view.hideProgress();
        presenter.view.showError(errorMessage);
    }

    public final PointWithdrawPresenter presenter;
    public final Context context;

    public PointWithdrawCallback(PointWithdrawPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onActionOne(String actionOne) {
            dispatch(692479, actionOne);
        }

    @Override
    public void onActionWithCode(int errorCode, String errorMessage) {
            dispatch(474077, errorCode,errorMessage);
        }

    @Override
    public void onActionTwo(String actionTwo) {
            dispatch(354115, actionTwo);
        }

    @Override
    public void setCallback(RefundAccountInfo3 refundAccountInfo3) {
            dispatch(254060, refundAccountInfo3);
        }

    @Override
public Object dispatch(int methodId, Object... args) {
        // Each case casts its arguments in the order the matching public callback passed them. A
        // remainder that matches no case does nothing and returns null.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11460:
                RefundAccountInfo3 refundAccountInfo = (RefundAccountInfo3)args[0];
                onChangeAccountSuccess(refundAccountInfo);
                return null;
            case 1069:
                String errorMessage1 = (String)args[0];
                onPointRefundError(errorMessage1);
                return null;
            case 2345:
                String actionTwo = (String)args[0];
                onRequestPointRefundFail(actionTwo);
                return null;
            case 1007:
                // The int cast unboxes the Integer that autoboxing produced in onActionWithCode.
                int errorCode = (int)args[0];
                String errorMessage = (String)args[1];
                onChangeAccountFail(errorCode, errorMessage);
                return null;
        }
        return null;
    }
}
