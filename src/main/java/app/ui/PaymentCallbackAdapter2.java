/*
 * Passes load results to a SavingBreakdownPresenter's view. Each LoadCallback2 method sends a
 * fixed index and its arguments to route, which picks a branch by the remainder modulo a value
 * mixed from MersenneRandom.nextInt(). The failure, server-error and exception branches stop the
 * loading indicator and show a message. The success branch shows the presenter's model data, not
 * the object it was passed. Every branch first checks that the view is non-null, so a callback
 * that arrives after the view is gone changes nothing.
 */
package app.ui;

import com.milevo.payapp.model.shoppingsaving.SavingBreakdown;

public class PaymentCallbackAdapter2 implements LoadCallback2 {
    public final SavingBreakdownPresenter controller;

    public PaymentCallbackAdapter2(SavingBreakdownPresenter presenter) {
        this.controller = presenter;
    }

    // Runs the body selected by the call index
    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 550:
                {
                    String str = (String) args[0];
                    // Only the message string reaches the view.
                    if (this.controller.view != null) {
                        this.controller.view.setLoading(false);
                        this.controller.view.showError(str);
                    }
                    break;
                }
            case 7064:
                {
                    // The breakdown that is displayed is controller.model.data, so this branch
                    // needs both the view and the model to be non-null before it does anything.
                    SavingBreakdown shoppingSavingsReceiptApiResult = (SavingBreakdown) args[0];
                    if (this.controller.view != null && this.controller.model != null) {
                        this.controller.view.setLoading(false);
                        this.controller.view.showBreakdown(this.controller.model.data);
                    }
                    break;
                }
            case 8623:
                {
                    String msg = (String) args[0];
                    // Only msg is shown; the exception is not passed to the view.
                    Exception exception = (Exception) args[1];
                    if (this.controller.view != null) {
                        this.controller.view.setLoading(false);
                        this.controller.view.showError(msg);
                    }
                    break;
                }
            case 11438:
                {
                    // The response code is read from the arguments, but only failMessage is
                    // displayed.
                    int responseCode = (Integer) args[0];
                    String failMessage = (String) args[1];
                    if (this.controller.view != null) {
                        this.controller.view.setLoading(false);
                        this.controller.view.showError(failMessage);
                    }
                    break;
                }
            // A remainder without a case returns null, the same as every handled case.
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        route(19194, obj);
    }

    @Override
    public void onFail(String str) {
        route(412970, str);
    }

    @Override
    public void onServerError(int responseCode, String failMessage) {
        route(156998, responseCode, failMessage);
    }

    @Override
    public void onException(String msg, Exception exception) {
        route(724293, msg, exception);
    }

    /**
     * Sends the interface's indexed entry point to the same route branches that the callbacks use.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
