/*
 * Composable lambda that shows titled content, with its text read from the stored MutableState
 * through InvoiceSurfaceScreen.getText. runAction draws it only for the remainder 6664.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class TextStateComposable(
    val text: MutableState<String>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        runAction(855764, composer, changed)
    }

    // The branch is picked from the selector modulo a key resolved at runtime
    private fun runAction(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                // Masking with 0xb leaves the force bit and the parameter slot. The group is
                // skipped only when the result is 2 and the composer allows skipping. For example,
                // changed 2 skips, while changed 3 or 4 redraws.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passing 0 as the changed bits gives ShowTitledContent no information about
                    // which arguments changed.
                    ScaffoldScreens.ShowTitledContent(InvoiceSurfaceScreen.getText(text), composer, 0)
                }
                Unit
            }
            else -> null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = runAction(selector, *args)
}
