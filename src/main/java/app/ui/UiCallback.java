/*
 * Contract for UI feedback: error, message, confirmation and titled dialogs, dismissal, four
 * boolean state queries, and a generic numeric dispatch entry.
 */
package app.ui;

public interface UiCallback {
    void showError(String message);

    void showMessage5(String message);

    void showConfirm(String message1, String message2);

    void dismiss();

    void showDialog(String title, String message);

    boolean isEnabled();

    boolean isLoading();

    boolean isSelected();

    boolean isVisible();

    Object dispatch(int id, Object... args);
}
