/*
 * Handles a successful reserve-order response. The matching branch passes the reserve order number
 * and the order sheet URL from the model's result to callback27.onResult, or calls onFail when the
 * model or its result is null. Codes that match no branch go to the parent's dispatch.
 */
package app.ui;

public class ResultCallback55 extends ApiResponseHandler6 {


    public final ErrorCallback callback27;


    public ResultCallback55(Class c, ActionListener8 callback, ErrorCallback callback2) {
        super(c, callback);
        this.callback27 = callback2;
    }

    // 호출 코드에 따라 처리를 분기하고, 그 밖의 코드는 상위 클래스에 넘긴다.
    private Object route(int i, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        int key = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 3: {
                BaseContainer model = (BaseContainer) args[0];

                if (model == null || model.result == null) {
                    // model null일 시 error 처리
                    callback27.onFail();
                } else {
                    // The cast throws ClassCastException if the result has another type, and the
                    // exception propagates to the caller.
                    ReserveOrderInfo result = (ReserveOrderInfo) model.result;
                    String reserveOrderNo = result.reserveOrderNo;
                    String sheetUrl = result.orderSheetUrl;

                    callback27.onResult(reserveOrderNo, sheetUrl);
                }
                return null;
            }
            default:
                // The parent receives the reduced key, not the original i.
                return super.dispatch(key, args);
        }
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        route(206213, baseResponse);
    }

    @Override
    public Object dispatch(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return route(i, args);
    }
}
