/*
 * Declares an empty class with no members, constructors or behavior.
 */
package app.ui

class ConstructorOverloads
