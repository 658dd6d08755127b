/*
 * Declares an empty class with no members.
 */
package app.ui;

public class UnusedPlaceholder3 {}
