/*
 * No-op callback: invoking it takes no arguments and does nothing.
 */
package app.ui

internal object EmptyAction11 : Function0<Unit> {
    override fun invoke() {}

}
