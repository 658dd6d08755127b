/*
 * An empty final class: no fields, methods or behavior.
 */
package app.ui;

public final class PlaceholderClass {
}
