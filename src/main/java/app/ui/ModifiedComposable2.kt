/*
 * Wraps a Modifier so that Content can draw CallCenterRowWithModifier with it, by way of a private
 * composable handler keyed by an integer code. Dispatch exposes that same handler for any code,
 * and an unmatched code draws nothing and yields null.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedComposable2(private val modifier: Modifier) {

    // The branch is picked by the call code modulo the runtime key.
    @Composable
    private fun composeContent(i: Int, vararg params: Any): Any? {
        val key = 0x586c8949 xor MersenneRandom.nextInt()
        return when (i % key) {
            6664 -> CallCenterRowWithModifier(modifier)
            else -> null
        }
    }

    @Composable
    fun Content() {
        composeContent(831504)
    }

    @Composable
    fun dispatch(i: Int, vararg params: Any): Any? = composeContent(i, *params)
}
