/*
 * Declares an empty class with no fields or methods, so it holds no state and has no behavior.
 */
package app.ui;

public class ReservedMarker {}
