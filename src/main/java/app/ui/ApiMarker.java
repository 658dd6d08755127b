/*
 * Member-less marker interface used only as a type tag.
 */
package app.ui;

public interface ApiMarker {
}
