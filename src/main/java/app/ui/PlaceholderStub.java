/*
 * Declares an empty class with no fields or behaviour.
 */
package app.ui;

public class PlaceholderStub {}
