/*
 * Response handler that casts each response it is notified of to ResultResponse8 and passes it to
 * an optional ResultCallback25. The constructor hands the request class and listener to the
 * parent. dispatchCode handles remainder 3 itself and forwards any other remainder to the parent's
 * dispatchCode.
 */
package app.ui;

public class ObservedMethodHandle extends ApiResponseHandler6 {

    public final ReceiveHistoryRequester owner;
    public final ResultCallback25 observer;

    public ObservedMethodHandle(ReceiveHistoryRequester owner, Class<?> requestClass, ActionListener8 listener,
                                       ResultCallback25 responseObserver) {
        super(requestClass, listener);
        this.owner = owner;
        this.observer = responseObserver;
    }

    @Override
    public void notifyObserver(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The cast runs before the null check, so a response of another type throws
        // ClassCastException even when there is no observer.
        ResultResponse8 response = (ResultResponse8) baseResponse;
        if (observer != null) {
            observer.onResult(response);
        }
    }

    // Runs the member selected by the given code, leaving other codes to the parent class
    @Override
    public Object dispatchCode(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int reduced = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 3:
                notifyObserver((BaseResponse) args[0]);
                return null;
            default:
                // Forwards the already reduced value rather than the original code, so the parent
                // receives the remainder.
                return super.dispatchCode(reduced, args);
        }
    }
}
