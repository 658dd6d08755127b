package app.ui;

/**
 * The calls a view offers its presenter: show an error text, enable or disable a button, hide
 * loading, and a generic dispatch by id.
 */
public interface PresenterView {

    void showError(String errorDescription);

    void setButtonEnabled(boolean enabled);

    void hideLoading();

    Object dispatch(int id, Object... args);
}
