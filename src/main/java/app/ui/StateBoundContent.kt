/*
 * Shows titled content whose text comes from a MutableState, as a composable called with a
 * Composer and change mask; invoke routes both through composeContent under a fixed selector.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class StateBoundContent(
    val state: MutableState<String>
) : Function2<Composer?, Int, Unit> {

    /**
     * The state is captured from the constructor, so each instance renders from its own state
     * holder.
     */
    private val content: @Composable () -> Unit = {
        val text = ThemedSurfaceContent.readText(state)
        ScaffoldScreens.ShowTitledContent(text = text)
    }

    private fun composeContent(i: Int, vararg args: Any?): Any? {
        // Only the 6664 case draws; other selectors return null, and invoke ignores the result.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                // The composable body is called through the (Composer, Int) form it compiles to
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Composer?, p2: Int): Unit {
        composeContent(661684, p1, p2)
        Unit
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = composeContent(i, *args)
}
