/*
 * Calls the stored callback with the inverse of the stored flag, so a value of true delivers
 * false.
 */
package app.ui

class BooleanCallbackInvoker(
    @JvmField val callback: (Boolean) -> Unit,
    @JvmField val value: Boolean
) : () -> Unit {

    override fun invoke() {
        callback(!value)
    }
}
