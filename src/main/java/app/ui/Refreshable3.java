/*
 * Contract for objects that can be asked to refresh their content.
 */
package app.ui;

public interface Refreshable3 {
    void onRefresh();

    Object dispatch(int i, Object... objArr);
}
