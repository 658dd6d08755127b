/*
 * Declares an empty internal class with no members or constructor parameters.
 */
package app.ui

internal class DefaultHolder3
