/*
 * Holds one shared integer constant, zero, in an abstract class's companion object.
 */
package app.ui

abstract class BaseConstants2 {
    companion object {
        const val ZERO = 0
    }
}
