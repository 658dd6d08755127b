/*
 * Base class whose dispatch method ignores its selector and arguments and always returns null.
 */
package app.ui;

public class DispatchingBase {
    public Object dispatch(int i, Object... objArr) {
        return null;
    }
}
