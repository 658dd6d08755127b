/*
 * Binds a nullable Long to a callback so it can run later without arguments.
 */
package app.ui

class LongCallbackAction(private val callback: (Long?) -> Unit, private val value: Long?) : () -> Unit {

    override fun invoke() {
        this.callback(this.value)
    }
}
