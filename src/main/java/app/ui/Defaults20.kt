/*
 * Declares an empty public class with no members or constructor parameters.
 */
package app.ui

public class Defaults20
