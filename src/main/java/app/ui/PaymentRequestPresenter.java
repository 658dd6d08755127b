/*
 * Handles the outcomes of a refund account request for a RefundAccountController. bindData takes a
 * successful result and saves the refund info with the stored title, detail and value. The three
 * error callbacks hide loading and show the message. Each callback passes a fixed code through
 * dispatchRequest, whose switch acts on the remainder.
 */
package app.ui;

import android.content.Context;

public class PaymentRequestPresenter implements BannerViewCallback {

    public final RefundAccountController presenter;
    public final Context context;
    /**
     * The parameters captured at construction and read when a result arrives.
     */
    public final ResultData4 args;

    public PaymentRequestPresenter(RefundAccountController controller, Context hostContext, ResultData4 refundAccountParams) {
        this.presenter = controller;
        this.context = hostContext;
        this.args = refundAccountParams;
    }

    private Object dispatchRequest(int actionId, Object... params) {
        // The case is the remainder of actionId modulo 0x586c8949 XOR MersenneRandom.nextInt();
        // any other remainder is ignored.
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 527:
                ResultResponse26 resultResponse = (ResultResponse26) params[0];
                RefundAccountController controller = this.presenter;
                Context requestContext = this.context;
                ResultData4 refundAccountParams = this.args;
                LoadListener navigator = controller.navigator;
                String title = refundAccountParams.title;
                String detail = refundAccountParams.detail;
                String value = refundAccountParams.value;
                SymmetricKeyInfo symmetricKeyResultData = resultResponse.result;
                // The same BridgeDispatcher is passed as both callback arguments of
                // ResultHandler8, alongside the controller's navigator and BaseResponse as the
                // response type.
                BridgeDispatcher dispatcher = new BridgeDispatcher(controller);
                // The symmetric key info from this result goes into the save request together with
                // the title, detail and value from the stored parameters.
                PaymentApi2.saveRefundInfo(requestContext, new RequestParams3(), title, detail, value, symmetricKeyResultData, new ResultHandler8(navigator, BaseResponse.class, dispatcher, dispatcher));
                return null;
            case 1007:
                ((Integer) params[0]).intValue();
                String message = (String) params[1];
                // Loading is hidden before the message is shown; the three error branches do the
                // same with different argument layouts.
                this.presenter.presenter.hideLoading();
                this.presenter.presenter.showErrorMessage(message);
                return null;
            case 1069:
                String message2 = (String) params[0];
                this.presenter.presenter.hideLoading();
                this.presenter.presenter.showErrorMessage(message2);
                return null;
            case 2345:
                String message3 = (String) params[0];
                this.presenter.presenter.hideLoading();
                this.presenter.presenter.showErrorMessage(message3);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void bindData(ResultResponse26 result) {
        dispatchRequest(995187, result);
    }

    @Override
    public void onActionWithCode(int code, String message) {
        dispatchRequest(98047, code, message);
    }

    @Override
    public void onActionOne(String message) {
        dispatchRequest(862299, message);
    }

    @Override
    public void onActionTwo(String message) {
        dispatchRequest(451155, message);
    }

    @Override
    public Object dispatch(int action, Object... params) {
        return dispatchRequest(action, params);
    }
}
