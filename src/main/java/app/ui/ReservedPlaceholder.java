/*
 * Final class with an empty body that declares no members for other code to use.
 */
package app.ui;

public final class ReservedPlaceholder {}
