/*
 * A contract for an availability query and a selector-driven generic dispatch method.
 */
package app.ui;

public interface AvailabilityCheck {
    boolean isAvailable();

    Object dispatch(int type, Object... args);
}
