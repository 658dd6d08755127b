package app.ui;

/**
 * Told when the refresh button of a ParcelEmptyView is pressed.
 */
public interface ParcelRefreshListener {
    void onClickRefreshButton();
}
