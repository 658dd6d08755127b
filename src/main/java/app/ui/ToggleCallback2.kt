/*
 * When invoked, passes the opposite of the captured enabled flag to the callback.
 */
package app.ui

class ToggleCallback2(private val callback: (Boolean) -> Unit, private val enabled: Boolean) :
    () -> Unit {
    override operator fun invoke() {
        callback(!enabled)
    }
}
