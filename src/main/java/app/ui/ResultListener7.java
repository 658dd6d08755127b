/*
 * Declares a change notification carrying an integer code, plus a selector-based dispatch.
 */
package app.ui;

public interface ResultListener7 {
    void notifyChanged(int changedCode);

    Object dispatch(int uniqueVar, Object... objArr);
}
