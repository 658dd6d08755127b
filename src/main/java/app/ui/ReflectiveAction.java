/*
 * Action contract whose run and dispatch methods may fail with the checked reflection exceptions
 * they declare.
 */
package app.ui;

public interface ReflectiveAction {
	void invokeAction() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

	Object dispatch(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
