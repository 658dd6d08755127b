/*
 * Confirm callback that reports an outcome to a PaycoPresenter's view, always closing the view
 * first. On confirmation the account is stored as the presenter's payModel and then shown; if the
 * account is null, registration opens instead. Each of the three failure callbacks shows its
 * message as an error.
 */
package app.ui;

public class ActivateCallback implements ConfirmCallback3 {
    public final PaycoPresenter presenter;

    public ActivateCallback(PaycoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirmed(PointRefundAccount account) {
        presenter.payModel = account;
        presenter.view.close();
        if (account == null) {
            presenter.view.showRegistScreen();
            return;
        }
        presenter.view.showAccount(account);
    }

    @Override
    public void onActionOne(String value) {
        presenter.view.close();
        presenter.view.showError(value);
    }

    @Override
    public void onActionTwo(String value) {
        presenter.view.close();
        presenter.view.showError(value);
    }

    @Override
    public void onActionWithCode(int code, String message) {
        presenter.view.close();
        presenter.view.showError(message);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return null;
    }
}
