/*
 * Declares a class with no members and no behavior of its own.
 */
package app.ui;

public class EmptyPlaceholder8 {
}
