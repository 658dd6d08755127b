/*
 * Public class with no members beyond its implicit no-argument constructor.
 */
package app.ui;

public class AccessMarker {
}
