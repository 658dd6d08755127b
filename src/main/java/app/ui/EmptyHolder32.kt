/*
 * Declares a class with no members, state or behavior.
 */
package app.ui

class EmptyHolder32
