/*
 * Menu callback that first hides loading on view.presenter for every event. It then shows the
 * action text as a message, or for a menu selection shows the item's payload as a result.
 */
package app.ui;

public class ErrorPresenterCallback implements MenuCallback {
    public final InvoiceCallbackPresenter view;

    public ErrorPresenterCallback(InvoiceCallbackPresenter presenter) {
        this.view = presenter;
    }
    @Override
    public void onActionWithCode(int code, String action) {
        // The code argument is ignored, so this behaves the same as the other action callbacks.
        this.view.presenter.hideLoading();
        this.view.presenter.showMessage(action);
    }

    @Override
    public void onActionOne(String action) {
        this.view.presenter.hideLoading();
        this.view.presenter.showMessage(action);
    }

    @Override
    public void onActionTwo(String action) {
        this.view.presenter.hideLoading();
        this.view.presenter.showMessage(action);
    }

    @Override
    public void onMenuSelected(MenuSelection item) {
        this.view.presenter.hideLoading();
        // A selection shows the payload through showResult, not showMessage.
        this.view.presenter.showResult(item.payload);
    }
}
