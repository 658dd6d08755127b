/*
 * Defines a shared no-op lambda for callbacks that need no action.
 */
package app.ui

val UnitLambda: () -> Unit =
    object : () -> Unit {
        override fun invoke() {
        }
    }
