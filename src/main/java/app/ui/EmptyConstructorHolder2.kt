/*
 * Empty class with only a default constructor and no members.
 */
package app.ui

class EmptyConstructorHolder2
