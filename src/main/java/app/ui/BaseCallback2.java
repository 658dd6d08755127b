/*
 * Declares screen callbacks for dialogs, errors, confirmations, alerts, closing, finishing,
 * refreshing and reloading, plus one generic route-id action entry.
 */
package app.ui;

public interface BaseCallback2 {
    void showDialog(String title, String message);

    void showError(String message);

    void showConfirm(String title, String message);

    void showAlert(String message);

    void close();

    void finish2();

    void refresh();

    void reload();

    Object invokeAction(int routeId, Object... args);
}
