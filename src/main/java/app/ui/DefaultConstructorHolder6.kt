/*
 * Declares an empty class whose only member is a no-argument constructor.
 */
package app.ui

class DefaultConstructorHolder6()
