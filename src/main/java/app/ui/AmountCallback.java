/*
 * Declares show, hide, visibility, duration and dismissal calls, plus a generic code-based
 * dispatch entry.
 */
package app.ui;

public interface AmountCallback {
    void setVisible(final boolean bError);

    void show();

    void hide();

    void setDuration(final long duration);

    void dismiss();

    Object dispatch(int what, Object... args);
}
