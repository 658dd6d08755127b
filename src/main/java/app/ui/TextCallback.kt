/*
 * No-argument action that hands source.name, or empty text if it is null, to the String callback.
 */
package app.ui

class TextCallback(
    private val callback: (String) -> Unit,
    private val source: ItemAction
) : () -> Unit {
    override fun invoke() {
        invokeCallback()
    }

    private fun invokeCallback() {
        val value = source.name.orEmpty()
        callback(value)
    }
}
