/*
 * Generic contract for one page view: show data of type T, show an error or a message, and turn a
 * loading state on or off.
 */
package app.ui;

public interface PageView<T> {
    void showData(T t);

    void showError(String str);

    void showMessage(String str);

    void setLoading(boolean z);

    Object dispatch(int i, Object... objArr);
}
