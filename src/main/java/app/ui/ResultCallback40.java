/*
 * A callback that takes an int code with a string and redeclares ManagedComponent's selector
 * dispatch.
 */
package app.ui;

public interface ResultCallback40 extends ManagedComponent {
    void onEvent(int i, String str);

    @Override
    Object dispatch(int i, Object... objArr);
}
