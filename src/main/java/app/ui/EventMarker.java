/*
 * Has no members, so implementing it gives a class only an extra type.
 */
package app.ui;

public interface EventMarker {
}
