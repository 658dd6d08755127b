/*
 * Declares an empty final class with no members; it cannot be subclassed.
 */
package app.ui;

public final class EmptyMarkerM {
}
