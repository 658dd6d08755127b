/*
 * Passes invoice-cancel menu callbacks on to the presenter held inside an
 * InvoiceCallbackPresenter. Each of the four callbacks sends a fixed code and its arguments to
 * handleCallback, where the case is chosen from the code's remainder by a value built from
 * MersenneRandom.nextInt(). Every handled case first calls refresh() on that presenter, then shows
 * either the cancel result or an alert with the message.
 */
package app.ui;

public class CallbackForwarder implements MenuEventCallback {
    public final InvoiceCallbackPresenter delegate;

    public CallbackForwarder(InvoiceCallbackPresenter presenter) {
        this.delegate = presenter;
    }

    @Override
    public void onEvent(InvoiceCancelResponse invoiceCancelResponse) {
        handleCallback(1152707, invoiceCancelResponse);
    }

    @Override
    public void onActionWithCode(int code, String msg) {
        handleCallback(389167, code, msg);
    }

    @Override
    public void onActionOne(String data) {
        handleCallback(1153419, data);
    }

    @Override
    public void onActionTwo(String data) {
        handleCallback(1069785, data);
    }

    @Override
    public Object dispatch(int fallThroughValue, Object... in) {
        return handleCallback(fallThroughValue, in);
    }

    private Object handleCallback(int operationCode, Object... args) {
        switch (operationCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 357:
                {
                    InvoiceCancelResponse response = (InvoiceCancelResponse) args[0];
                    // The refresh runs before the result is shown, and response.data is passed on
                    // as it is.
                    this.delegate.presenter.refresh();
                    this.delegate.presenter.showCancelResult(response.data);
                    break;
                }
            case 1007:
                {
                    ((Integer) args[0]).intValue();
                    String errMsg1 = (String) args[1];
                    this.delegate.presenter.refresh();
                    this.delegate.presenter.showAlert(errMsg1);
                    break;
                }
            // Cases 1069 and 2345 do the same work for the two callbacks that carry one string.
            case 1069:
                {
                    String errMsg2 = (String) args[0];
                    this.delegate.presenter.refresh();
                    this.delegate.presenter.showAlert(errMsg2);
                    break;
                }
            case 2345:
                {
                    String errMsg3 = (String) args[0];
                    this.delegate.presenter.refresh();
                    this.delegate.presenter.showAlert(errMsg3);
                    break;
                }
            default:
                return null;
        }
        return null;
    }
}
