/*
 * Eagerly created shared SingletonObject, returned by getInstance.
 */
package app.ui;

public final class InstanceHolder4 {
    public static final SingletonObject INSTANCE = new SingletonObject();

    public static SingletonObject getInstance() {
        return INSTANCE;
    }
}
