/*
 * Screen contract for showing and hiding a loading state, showing an error, and supplying an
 * OtcPayload as its presenter.
 */
package app.ui;

public interface ScreenCallback extends ManagedComponent {
    void showLoading();

    OtcPayload getPresenter();

    void hideLoading();

    void showError();

    @Override
    Object dispatch(int fieldId, Object... args);
}
