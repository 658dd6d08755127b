/*
 * Extends ApiResponseCallback6 with one branch that hands a ResultResponse36 to an optional
 * ResultCallback46; any other code is passed up to the parent's dispatch.
 */
package app.ui;

/** 응답 이벤트를 해석해 필요한 콜백으로 전달. */
public class ResponseDispatcher2 extends ApiResponseCallback6 {
    public final ApiRepository2 request;
    public final ResultCallback46 listener4;

    public ResponseDispatcher2(ApiRepository2 request, Class clazz, CouponCallback2 listener, ResultCallback46 listener4) {
        super(clazz, listener);
        this.request = request;
        this.listener4 = listener4;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        handleCallback(946143, response);
    }

    private Object handleCallback(int what, Object... args) {
        // The code is reduced once here, and the reduced value, not the original, goes to
        // super.dispatch.
        int key = what % (0x586c8949 ^ DispatchKey.value());
        switch (key) {
            case 3: {
                ResultResponse36 result = (ResultResponse36) args[0];
                // When listener4 is null the result is dropped without error.
                if (listener4 != null) {
                    listener4.onResultData(result);
                }
                return null;
            }
        }
        return super.dispatch(key, args);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handleCallback(what, args);
    }
}
