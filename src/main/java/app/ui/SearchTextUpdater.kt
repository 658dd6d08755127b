/*
 * String callback that stores a sanitized copy of its input in a Compose MutableState. invoke
 * sends a fixed id into dispatch, whose matching branch does the work.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SearchTextUpdater(val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(s: String) {
        dispatch(322043, s)
    }

    fun callById(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    // Routes an entry id to its branch; the divisor is read from DispatchSeed at runtime.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> {
                val s = args[0] as String
                var text = TextSanitizer.sanitize(s)
                // A null result from TextSanitizer becomes an empty string, so the state never
                // receives null.
                if (text == null) {
                    text = ""
                }
                state.value = text
                return Unit
            }
            else -> {
                return null
            }
        }
    }
}
