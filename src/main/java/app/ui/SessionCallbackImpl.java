/*
 * Forwards payment-session callbacks to the owning controller's view. Each handled branch first
 * hides the loading indicator, then shows either the event's result or an error message built from
 * the error, message or title callback. The callbacks share one keyed dispatcher whose branch
 * depends on the key's remainder against a value mixed with MersenneRandom.nextInt(), and
 * unmatched remainders do nothing.
 */
package app.ui;

public class SessionCallbackImpl implements EventCallback6 {

    public final PaymentSessionController owner;

    public SessionCallbackImpl(PaymentSessionController owner) {
        this.owner = owner;
    }

    @Override
    public void onSessionEvent(ResultResponse17 event) {
        dispatchCall(970859, event);
    }

    @Override
    public void onSessionError(int type, String message) {
        dispatchCall(13137, type, message);
    }

    @Override
    public void onSessionMessage(String message) {
        dispatchCall(280059, message);
    }

    @Override
    public void onSessionTitle(String title) {
        dispatchCall(693755, title);
    }

    private Object dispatchSession(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 459:
                ResultResponse17 event = (ResultResponse17) args[0];
                // Loading is hidden before any result or message is shown, in every handled
                // branch.
                owner.view.hideLoading();
                owner.view.showResult(event.result);
                break;
            case 1007:
                // The error type is unboxed from the arguments, but only the message reaches the
                // view.
                int type = (Integer) args[0];
                String message = (String) args[1];
                owner.view.hideLoading();
                owner.view.showErrorMessage(message);
                break;
            case 1069:
                String message2 = (String) args[0];
                owner.view.hideLoading();
                owner.view.showErrorMessage(message2);
                break;
            case 2345:
                // A title goes through showErrorMessage, the same path as the error and message
                // callbacks.
                String title = (String) args[0];
                owner.view.hideLoading();
                owner.view.showErrorMessage(title);
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatchCall(int key, Object... data) {
        return dispatchSession(key, data);
    }
}
