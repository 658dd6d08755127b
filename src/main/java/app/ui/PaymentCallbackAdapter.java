/*
 * Turns payment request outcomes into updates on PaycoPresenter's view. The three error paths, one
 * with a code and message and two with a message alone, close the view and show the message. The
 * success path closes the view and reloads it. Every case returns null.
 */
package app.ui;

public class PaymentCallbackAdapter implements ResultCallback45 {
    public final PaycoPresenter presenter;

    public PaymentCallbackAdapter(PaycoPresenter presenter) {
        this.presenter = presenter;
    }

    private Object dispatchCallbackEvent(int type, Object... payload) {
        switch (type % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1007:
                // The error code is unpacked, but only the message is shown.
                int errorCode = ((Integer) payload[0]).intValue();
                String errorMessage = (String) payload[1];
                // In each branch the view is closed before the error is shown or the view is
                // reloaded.
                this.presenter.view.close();
                this.presenter.view.showError(errorMessage);
                return null;
            case 1069:
                String message = (String) payload[0];
                this.presenter.view.close();
                this.presenter.view.showError(message);
                return null;
            case 2345:
                String errorMsg = (String) payload[0];
                this.presenter.view.close();
                this.presenter.view.showError(errorMsg);
                return null;
            case 9033:
                // The response is not inspected; any result counts as success and triggers a
                // reload.
                BaseResponse response = (BaseResponse) payload[0];
                this.presenter.view.close();
                this.presenter.view.reload();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onActionWithCode(int errorCode, String errorMessage) {
        dispatchCallbackEvent(1092707, new Object[]{Integer.valueOf(errorCode), errorMessage});
    }

    @Override
    public void onActionOne(String errorMsg) {
        dispatchCallbackEvent(25329, new Object[]{errorMsg});
    }

    @Override
    public void onActionTwo(String errorMessage) {
        dispatchCallbackEvent(912095, new Object[]{errorMessage});
    }

    @Override
    public void onResult(BaseResponse response) {
        dispatchCallbackEvent(906653, new Object[]{response});
    }

    @Override
    public Object dispatch(int type, Object... payload) {
        return dispatchCallbackEvent(type, payload);
    }
}
