/*
 * Empty interface that declares no methods, usable only as a type tag.
 */
package app.ui;

public interface PlaceholderMarker3 {
}
