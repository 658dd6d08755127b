/*
 * Declares a refresh hook and a dispatch that takes an integer code with any number of arguments.
 */
package app.ui;

public interface ActionTarget {

	void refresh();

    Object dispatch(int code, Object... args);

}
