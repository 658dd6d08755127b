/*
 * One callback that receives the new checked state as a boolean.
 */
package app.ui;

public interface OnTermsElementListener {
    void onCheckedChanged(boolean checked);
}
