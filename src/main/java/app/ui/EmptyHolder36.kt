/*
 * Declares an empty class with no state or behavior.
 */
package app.ui

internal class EmptyHolder36
