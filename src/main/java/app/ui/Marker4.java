/*
 * Empty marker interface with no members; implementing it adds no behavior.
 */
package app.ui;

public interface Marker4 {
}
