/*
 * Receives the end and success callbacks of an upgrade request and routes both through the private
 * handle method with fixed selectors. Neither path changes the presenter or any other state.
 */
package app.ui;

public class PresenterEventHandler extends BaseEventHandler {

    public final UpgradePresenter presenter;

    public PresenterEventHandler(UpgradePresenter presenter) {
        this.presenter = presenter;
    }

    // Neither callback acts on the response.
    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 1:
                {
                    // The cast still runs, so passing a non-ApiResponse27 argument through invoke
                    // throws ClassCastException even though nothing else happens; a zero modulus
                    // throws ArithmeticException before that.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    break;
                }
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(691411, response);
    }

    @Override
    public void onEventSuccess(ApiResponse27 response) {
        handle(836972, response);
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
