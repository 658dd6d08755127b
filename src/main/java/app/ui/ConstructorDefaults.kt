/*
 * Declares an empty class with no members, state or explicit constructor.
 */
package app.ui

class ConstructorDefaults
