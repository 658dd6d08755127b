/*
 * Final class with no members that serves only as a type.
 */
package app.ui;

public final class PlaceholderHolder5 {
}
