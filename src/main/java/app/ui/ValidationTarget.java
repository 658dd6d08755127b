/*
 * Contract reporting whether an input is valid and the message to show; dispatch defaults to null.
 */
package app.ui;

public interface ValidationTarget {
    public boolean isValid();

    public String getMessage();

    public default Object dispatch(int code, Object ... args) {
        return null;
    }
}
