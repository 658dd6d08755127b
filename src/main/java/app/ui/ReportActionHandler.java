/*
 * Listener for a person-info request owned by a KeypadController. Each of the four callbacks
 * forwards to handle with its own id. Every branch reached first hides the controller view's
 * loading indicator. Success shows the response's result, and failure, error and exception each
 * pass their message to showError.
 */
package app.ui;

public class ReportActionHandler implements MenuEventListener2 {
    public final KeypadController controller;

    public ReportActionHandler(KeypadController keypadController) {
        this.controller = keypadController;
    }

    @Override
    public void onResponse(InputPersonInfoResponse inputPersonInfoResponse) {
        handle(934568, inputPersonInfoResponse);
    }

    @Override
    public void onFailure(int code, String message) {
        handle(170827, Integer.valueOf(code), message);
    }

    @Override
    public void onError(String message) {
        handle(1177679, message);
    }

    @Override
    public void onException(String message) {
        handle(802925, message);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 558:
                {
                    InputPersonInfoResponse inputPersonInfoResponse = (InputPersonInfoResponse) args[0];
                    // Loading is hidden before any output in each branch, so every reply handled
                    // here ends the loading state.
                    this.controller.view.hideLoading();
                    this.controller.view.showResult(inputPersonInfoResponse.result);
                    return null;
                }
            case 1007:
                {
                    ((Integer) args[0]).intValue();
                    String message = (String) args[1];
                    this.controller.view.hideLoading();
                    this.controller.view.showError(message);
                    return null;
                }
            case 1069:
                {
                    String message = (String) args[0];
                    this.controller.view.hideLoading();
                    this.controller.view.showError(message);
                    return null;
                }
            case 2345:
                {
                    String message = (String) args[0];
                    this.controller.view.hideLoading();
                    this.controller.view.showError(message);
                    return null;
                }
            // An unmatched id does nothing, so the loading indicator stays as it was.
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
