/*
 * Empty class with no fields or methods; it holds no state or behavior.
 */
package app.ui;

public class Placeholder46 {}
