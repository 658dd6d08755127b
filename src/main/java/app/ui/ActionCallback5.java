/*
 * Callback contract for error, dismissal, message-with-button and page-selection events.
 */
package app.ui;

public interface ActionCallback5 {

    void onError(String errorMessage);

    void onDismiss();

    void showMessage(String message, String buttonText);

    void onPageSelected(int position);
}
