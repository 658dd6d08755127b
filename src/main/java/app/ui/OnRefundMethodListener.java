/*
 * One no-argument callback, so a Java lambda can implement it.
 */
package app.ui;

public interface OnRefundMethodListener {
    void onRefundMethodClicked();
}
