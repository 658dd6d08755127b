/*
 * Callback for an all-checked change, together with a numeric dispatch method.
 */
package app.ui;

public interface OnAllCheckedChangeListener {
    Object dispatch(int i, Object... objArr);

    void onAllCheckedChange();
}
