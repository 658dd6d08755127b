/*
 * Contract for a campus square page view, which is told when loading starts, succeeds or fails.
 */
package app.ui;

public interface CampusSquareCallbacks extends PageView<CampusSquarePresenter> {
    void onLoadFailure();

    void onLoadStart();

    void onLoadSuccess();

    @Override
    Object dispatch(int i, Object... objArr);
}
