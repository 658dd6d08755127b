/*
 * Holds a modifier, text and flags so a label can be drawn later as a lambda taking a Composer and
 * an int; invoke and dispatch both go through renderContent, which passes the stored values to
 * ListContentRenderer.LabelContent when its case matches.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeModifierLambda(
    val modifier: Modifier,
    val text: String,
    val flags: Int,
) : (Composer, Int) -> Unit {

    private fun renderContent(i: Int, vararg args: Any?): Any? {
        // The case comes from the remainder of i by a MersenneRandom value xored with a constant;
        // other remainders return null and draw nothing.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                ListContentRenderer.LabelContent(
                    modifier,
                    text,
                    composer,
                    updateChangedFlags(flags or 1)
                )
                return Unit
            }
        }
        return null
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(431214, composer, changed)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = renderContent(i, *args)
}
