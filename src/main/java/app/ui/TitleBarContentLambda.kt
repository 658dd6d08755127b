/*
 * A Compose function with two arguments (composer, changed int) that draws ItemRow with the stored
 * modifier, title and click handler. invoke passes a fixed code to renderContent, which renders in
 * the matching case and returns null in any other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class TitleBarContentLambda(
    @JvmField val modifier: Modifier,
    @JvmField val title: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val changedFlags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = renderContent(261394, p1, p2)

    private fun renderContent(vararg args: Any?): Any? {
        val code = args[0] as Int
        return when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            0x1a08 -> {
                // The int argument is cast to Number and then dropped; the stored changedFlags are
                // used instead.
                val composer = args[1] as Composer
                (args[2] as Number).toInt()
                // Setting the lowest bit before updateChangedFlags gives ItemRow the adjusted
                // flags.
                ItemRow(modifier, title, onClick, composer, updateChangedFlags(changedFlags or 1))
                Unit
            }
            else -> null
        }
    }

    /**
     * Puts the code first so renderContent reads the composer at index 1.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        val reordered = arrayOf(code, *args)
        return renderContent(*reordered)
    }
}
