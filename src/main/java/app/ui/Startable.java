/*
 * Declares validate and a dispatch hook that returns null unless an implementer overrides it.
 */
package app.ui;

public interface Startable {
    void validate();

    default Object dispatch(int i, Object... objArr) {
        return null;
    }
}
