/*
 * Declares an empty interface with no members, so it carries no behaviour.
 */
package app.ui;

public interface Marker3 {
}
