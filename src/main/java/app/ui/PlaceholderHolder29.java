/*
 * Declares an empty class with no fields, constructors or methods beyond those of Object.
 */
package app.ui;

public class PlaceholderHolder29 {
}
