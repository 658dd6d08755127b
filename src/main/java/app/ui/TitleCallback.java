/*
 * Single-method callback that is handed a title string and can be implemented as a lambda.
 */
package app.ui;

public interface TitleCallback {
    void onTitleReceived(String title);
}
