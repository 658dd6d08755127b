/*
 * Declares a class with only an empty constructor and no members.
 */
package app.ui

class EmptyConstructorHolder4()
