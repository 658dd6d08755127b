package app.ui;

/**
 * 지갑충전 요청 결과 리시버
 */
public class PaymentResultReceiver extends ApiResponseHandler {
    public final PointChargeRequester worker;
    public final SuccessListener callback;

    public PaymentResultReceiver(PointChargeRequester worker, Class _class, ActionListener actionListener, SuccessListener callback) {
        super(_class, actionListener);
        this.worker = worker;
        this.callback = callback;
    }


    @Override
    public void onSuccess(BaseResponse r) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        ApiResponse response = (ApiResponse) r;

        if (callback != null) {
            callback.onSuccess(response);
        }
    }

}
