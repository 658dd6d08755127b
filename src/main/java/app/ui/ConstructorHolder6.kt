/*
 * Declares an empty class that has no members and only its default constructor.
 */
package app.ui

class ConstructorHolder6
