/*
 * Declares a class whose only member is an empty companion object.
 */
package app.ui

class EmptyHolder5 {
    companion object
}
