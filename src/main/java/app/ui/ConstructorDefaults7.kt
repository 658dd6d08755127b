/*
 * Declares an empty class with no members, parameters or behavior.
 */
package app.ui

class ConstructorDefaults7
