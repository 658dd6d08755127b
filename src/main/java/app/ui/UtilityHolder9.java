/*
 * Declares the final class UtilityHolder9, which has no fields or methods.
 */
package app.ui;

public final class UtilityHolder9 {
}
