/*
 * Result listener that calls refresh on the presenter's store before every delivery. A success
 * then passes the point result, and each of the three failure callbacks passes its message.
 */
package app.ui;

public class ReissueCallback implements ResultListener8 {
    public final ApiRequester presenter;

    public ReissueCallback(ApiRequester presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Event result) {
        presenter.store.refresh();
        presenter.store.onPointSaved(result.result);
    }

    @Override
    public void onActionOne(String value) {
        presenter.store.refresh();
        presenter.store.onMessage(value);
    }

    @Override
    public void onActionTwo(String value) {
        presenter.store.refresh();
        presenter.store.onMessage(value);
    }

    @Override
    public void onActionWithCode(int code, String message) {
        // The numeric code is dropped; only the message reaches the store.
        presenter.store.refresh();
        presenter.store.onMessage(message);
    }

    /**
     * dispatch does nothing and always returns null.
     */
    @Override
    public Object dispatch(int i, Object... objects) {
        return null;
    }
}
