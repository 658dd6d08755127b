/*
 * Declares an empty final class with no members, which nothing can subclass.
 */
package app.ui;

public final class Defaults7 {
}
