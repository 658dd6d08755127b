/*
 * Callback that receives a value with a boolean flag, plus generic dispatch by code.
 */
package app.ui;

public interface ValueSetter<T> extends LoadCallback2<T> {
    void setValue(T t, boolean z);

    Object dispatch(int i, Object... objArr);
}
