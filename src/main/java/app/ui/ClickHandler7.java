/*
 * Single click callback with the same variant-keyed dispatch entry point as its sibling listeners.
 */
package app.ui;

public interface ClickHandler7 {
    void onClick();

    Object dispatch(int variant, Object... args);
}
