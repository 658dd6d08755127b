/*
 * Declares an empty public class with no members or behavior.
 */
package app.ui;

public class Placeholder14 {}
