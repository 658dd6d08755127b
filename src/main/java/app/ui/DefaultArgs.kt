/*
 * Declares an empty class with no members and suppresses its unused warning.
 */
package app.ui

@Suppress("unused")
class DefaultArgs
