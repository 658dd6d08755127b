/*
 * Declares an empty class whose only member is the default constructor.
 */
package app.ui

class NoArgConstructorHolder2
