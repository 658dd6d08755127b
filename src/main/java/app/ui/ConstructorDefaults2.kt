/*
 * Declares an empty class in app.ui, with no members and no constructor parameters.
 */
package app.ui

class ConstructorDefaults2
