/*
 * Holds a modifier and box content so that BoxWithContent can be drawn later from a no-argument
 * composable call; changed and defaults are stored but not passed on.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BoxContentLambda(
    val modifier: Modifier,
    val content: @Composable BoxScope.() -> Unit,
    val changed: Int,
    val defaults: Int,
) {

    @Composable
    private fun dispatchBox(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
        6664 -> {
            BoxWithContent(modifier = modifier, content = content)
            Unit
        }
        else -> null
    }

    @Composable operator fun invoke() { dispatchBox(528254) }

    @Composable fun dispatch(i: Int, vararg os: Any?): Any? = dispatchBox(i, *os)
}
