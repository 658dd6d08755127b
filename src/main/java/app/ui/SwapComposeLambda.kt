/*
 * Re-runs SwapButton with its captured arguments as a two-argument function called with a Composer
 * and an unused second argument.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class SwapComposeLambda(
    private val title: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val duration: Long,
    private val width: Float,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The lowest bit is set in the captured changed flags before they pass through
        // updateChangedFlags.
        SwapButton(title, onClick, modifier, duration, width, composer, updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
