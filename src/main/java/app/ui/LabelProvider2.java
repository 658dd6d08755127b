/*
 * Interface for a text label source that also takes a generic selector-based dispatch call.
 */
package app.ui;

public interface LabelProvider2 {
    String getLabel();

    Object dispatch(int selector, Object... args);
}
