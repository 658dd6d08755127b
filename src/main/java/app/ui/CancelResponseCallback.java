/*
 * Response handler that forwards a successful CancelResponse2 to a SelectionListener2. The
 * constructor passes the class and PayListener to the superclass.
 */
package app.ui;

public class CancelResponseCallback extends ApiResponseHandler13<CancelResponse2> {
    public final SelectionListener2 callback;
    public final PointCancelRequester parent;

    public CancelResponseCallback(PointCancelRequester pointCancelRequester, Class cls, PayListener payListener, SelectionListener2 selectionListener2) {
        super(cls, payListener);
        this.parent = pointCancelRequester;
        this.callback = selectionListener2;
    }

    @Override
    public void onSuccess(CancelResponse2 response) {
        SelectionListener2 listener = this.callback;
        // With a null callback, a successful response is dropped without notice.
        if (listener != null) {
            listener.onSelect(response);
        }
    }
}
