/*
 * Adapter that routes a payment session's menu events back to its presenter's view. Each listener
 * method passes a fixed code and its arguments to dispatch2. Every matching branch first hides the
 * progress indicator, then shows either the stamp result or an error message.
 */
package app.ui;

public class PresenterCallbacks implements MenuEventListener {

    public final PaymentSessionController presenter;

    public PresenterCallbacks(PaymentSessionController presenter) {
        this.presenter = presenter;
    }

    private Object dispatch2(int i, Object... args) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 692:
                StampResponse response = (StampResponse)args[0];
                this.presenter.view.hideProgress();
                this.presenter.view.showResult(response.result);
                return null;
            case 1007:
                // The numeric code is unboxed but not passed on; only the message text reaches the
                // view.
                int code = (Integer)args[0];
                String message = (String)args[1];
                this.presenter.view.hideProgress();
                this.presenter.view.showErrorMessage(message);
                return null;
            // The two single-message branches act the same way, both showing their text as an
            // error.
            case 1069:
                String firstMessage = (String)args[0];
                this.presenter.view.hideProgress();
                this.presenter.view.showErrorMessage(firstMessage);
                return null;
            case 2345:
                String secondMessage = (String)args[0];
                this.presenter.view.hideProgress();
                this.presenter.view.showErrorMessage(secondMessage);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void registerListener(StampResponse t) {
        dispatch2(461632, t);
    }

    @Override
    public void onActionWithCode(int code, String message) {
        this.dispatch2(49527, code, message);
    }

    @Override
    public void onActionOne(String action) {
        this.dispatch2(1153419, action);
    }

    @Override
    public void onActionTwo(String action) {
        this.dispatch2(572455, action);
    }

    /**
     * Public entry that forwards raw codes straight to dispatch2.
     */
    public Object dispatch(int i, Object... args) {
        return dispatch2(i, args);
    }
}
