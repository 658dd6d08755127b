/*
 * DispatchingBase subclass whose dispatch returns null for every code and argument.
 */
package app.ui;

public class BaseModel extends DispatchingBase {
    public Object dispatch(int i, Object... objArr) {
        return null;
    }
}
