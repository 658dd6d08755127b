/*
 * Defines a two-argument function that redraws SurfaceWithSlots with a modifier, container color,
 * border and three slot contents captured at construction. invoke and dispatch pass their
 * arguments to renderContent. Only the first argument is read, as the Composer, and the second is
 * ignored.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class CouponRowLambda(
    private val modifier: Modifier,
    private val containerColor: Long,
    private val border: Float,
    private val topBar: Function2<Composer, Int, Unit>,
    private val content: Function2<Composer, Int, Unit>,
    private val bottomBar: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private fun renderContent(i: Int, vararg os: Any?): Any? {
        // A non-matching remainder returns null without composing anything.
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = os[0] as Composer
                // The captured changed mask gets bit 0 ORed in before updateChangedFlags, so even
                // changed = 0 goes in as 1, while defaults is passed through unchanged.
                SurfaceWithSlots(
                    modifier,
                    containerColor,
                    border,
                    topBar,
                    content,
                    bottomBar,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
                Unit
            }
            else -> null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return renderContent(904284, p1, p2)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return renderContent(i, *os)
    }
}
