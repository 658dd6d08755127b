/*
 * Declares an empty final class in this package, holding no fields or methods.
 */
package app.ui;

public final class AppConstants6 {
}
