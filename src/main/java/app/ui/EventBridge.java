/*
 * Routes results from an action callback back to the presenter's view. Every callback first
 * refreshes client.view, then either shows the result payload or shows the given string as an
 * alert.
 */
package app.ui;

public class EventBridge implements ActionCallback4 {

    public final MealTicketQrPresenter client;

    public EventBridge(MealTicketQrPresenter client) {
        this.client = client;
    }

    @Override
    public void onAction(ResultResponse result) {
        client.view.refresh();
        client.view.showResult(result.result);
    }

    @Override
    public void onActionWithCode(int eventType, String errorCode) {
        String errorCode2 = errorCode;
        client.view.refresh();
        client.view.showAlert(errorCode2);
    }

    @Override
    public void onActionOne(String value) {
        client.view.refresh();
        client.view.showAlert(value);
    }

    @Override
    public void onActionTwo(String value) {
        client.view.refresh();
        client.view.showAlert(value);
    }
}
