/*
 * Callback told whether all required items are checked, plus a dispatch entry point taking a code
 * and arguments.
 */
package app.ui;

public interface SelectAllListener {

Object dispatch(int methodId, Object... args);

    void onAllRequiredCheckedChange(boolean isAllChecked);
}
