/*
 * Declares an internal class in app.ui with no members or behavior.
 */
package app.ui

internal class EmptyHolder16
