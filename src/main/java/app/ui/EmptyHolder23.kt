/*
 * Declares a class with no members, fields or behavior.
 */
package app.ui

class EmptyHolder23
