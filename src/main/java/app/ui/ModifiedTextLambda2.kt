/*
 * Replays a call to titledSection with a stored modifier, label, hint, changed bits and defaults
 * mask. runAction performs the call only when the selector remainder is 6664.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifiedTextLambda2(
    val modifier: Modifier,
    val label: String,
    val hint: String,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        runAction(564644, composer, force)
    }

    // The branch is picked from the selector modulo a key resolved at runtime
    private fun runAction(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                // Setting bit 1 with changed or 1 forces the call to run instead of being skipped.
                // updateChangedFlags then adjusts the stored bits before they are passed on. The
                // force argument given to invoke is not read.
                titledSection(
                    modifier,
                    label,
                    hint,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
                Unit
            }
            else -> null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = runAction(selector, *args)
}
