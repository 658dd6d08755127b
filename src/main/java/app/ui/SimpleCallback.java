/*
 * Callback contract to hide a display or show a message string.
 */
package app.ui;

public interface SimpleCallback {
    void hide();

    void showMessage(String str);

    Object dispatch(int i, Object... objArr);
}
