/*
 * An event handler that accepts the start and end events of an ApiResponse27 and does nothing with
 * them.
 */
package app.ui;

public class NoOpSendMoneyAccountCallback extends BaseEventHandler {
    private Object handleNoOp(int i, Object... objArr) {
        // Both handled cases still cast objArr[0] to ApiResponse27, so an argument of the wrong
        // type throws ClassCastException. Every path returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 obj = (ApiResponse27) objArr[0];
                return null;
            case 2:
                ApiResponse27 obj2 = (ApiResponse27) objArr[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        handleNoOp(1140221, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handleNoOp(1031052, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleNoOp(i, objArr);
    }
}
