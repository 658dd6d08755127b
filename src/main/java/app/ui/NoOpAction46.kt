/*
 * Function0 singleton whose invoke does nothing, usable as an empty callback.
 */
package app.ui

object NoOpAction46 : Function0<Unit> {
    override operator fun invoke() {
    }
}
