/*
 * Routes the results of a point-refund call into a PointRefundPresenter and its view. A success
 * response is stored together with its session and request ids, and then the view refreshes and
 * shows it. The error-style callbacks refresh the view and show an alert with their message. Each
 * callback passes a code and its arguments to dispatchEvent, whose switch picks the branch.
 */
package app.ui;

public class ScreenPresenter implements ResultEventHandler {
    public final PointRefundPresenter view;

    public ScreenPresenter(PointRefundPresenter pointRefundPresenter) {
        this.view = pointRefundPresenter;
    }

    @Override
    public void onEvent(ResultResponse9 response) {
        dispatchEvent(73405, response);
    }

    @Override
    public void onActionWithCode(int i, String str) {
        dispatchEvent(1007797, Integer.valueOf(i), str);
    }

    @Override
    public void onActionOne(String str) {
        dispatchEvent(692479, str);
    }

    @Override
    public void onActionTwo(String str) {
        dispatchEvent(1118305, str);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }

    private Object dispatchEvent(int eventId, Object... args) {
        // The branch is the remainder of eventId modulo the constant XOR MersenneRandom.nextInt().
        // Remainders without a case do nothing and return null.
        switch (eventId % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 625:
                ResultResponse9 response = (ResultResponse9) args[0];
                // The result has to be stored first, because the next statements read sessionId
                // and requestId from it. A null result would throw at that point.
                this.view.refundResult = response.result;
                PointRefundPresenter pointRefundPresenter = this.view;
                pointRefundPresenter.sessionId = pointRefundPresenter.refundResult.sessionId;
                PointRefundPresenter pointRefundPresenter2 = this.view;
                pointRefundPresenter2.requestId = pointRefundPresenter2.refundResult.requestId;
                this.view.view.refresh();
                this.view.view.showResult(response);
                break;
            case 1007:
                // The numeric code is unboxed, but only the message reaches the alert.
                int resultCode = ((Integer) args[0]).intValue();
                String message = (String) args[1];
                this.view.view.refresh();
                this.view.view.showAlert(message);
                break;
            case 1069:
            case 2345:
                String message2 = (String) args[0];
                this.view.view.refresh();
                this.view.view.showAlert(message2);
                break;
        }
        return null;
    }
}
