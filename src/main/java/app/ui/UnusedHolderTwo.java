/*
 * Declares a final class with no members: it holds nothing and cannot be subclassed.
 */
package app.ui;

public final class UnusedHolderTwo {
}
