/*
 * A zero-argument function object that, when its fixed key matches, calls callback with the
 * negation of the stored value, so true becomes false.
 */
package app.ui

class ToggleCallbackLambda(val callback: (Boolean) -> Unit, val value: Boolean) : () -> Unit {
    // Routes a keyed call to its handler
    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> {
                callback(!value)
                Unit
            }
            else -> null
        }
    override fun invoke() {
        dispatch(564642)
    }
}
