/*
 * Declares an empty class that has only its default constructor.
 */
package app.ui

class DefaultConstructorHolder11 {
}
