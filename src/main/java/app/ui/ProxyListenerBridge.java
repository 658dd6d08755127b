/*
 * API callback that hands a GiftResultResponse to a ViewCallback, and passes the response class
 * and a CouponCallback to ApiResponseCallback. handleResponse routes through handle: remainder 3
 * delivers the result, and every other remainder goes to the parent's dispatch with the reduced
 * key.
 */
package app.ui;

public class ProxyListenerBridge extends ApiResponseCallback {
    public final GiftApi giftApi;
    public final ViewCallback callback;

    public ProxyListenerBridge(GiftApi giftApi, Class cls, CouponCallback couponCallback, ViewCallback viewCallback) {
        super(cls, couponCallback);
        this.giftApi = giftApi;
        this.callback = viewCallback;
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        handle(570113, baseResponse);
    }

    private Object handle(int i, Object... objArr) {
        int key = i % (0x586c8949 ^ DispatchSeed.nextInt());
        switch (key) {
            case 3:
                // A BaseResponse of another subtype throws ClassCastException here, and a null
                // callback means the result is dropped.
                GiftResultResponse response = (GiftResultResponse) objArr[0];
                if (this.callback != null) {
                    this.callback.onResult(response);
                }
                return null;
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
