/*
 * Stores a composable's arguments as a restart callback. When Compose invokes it with a composer,
 * dispatch routes to renderContent, which calls AnimatedBars again with the stored modifier and
 * values. The suppression allows the internal updateChangedFlags helper to be imported.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentScreenLambda(
    val modifier: Modifier,
    val primaryValue: Int,
    val secondaryValue: Int,
    val changedFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        dispatch(91574, composer, changed)
    }

    // Restarts the composable with the captured arguments
    private fun renderContent(composer: Composer, changed: Int) {
        // ORing 1 into the saved flags sets the low bit, which Compose reads as a forced
        // recomposition. The changed argument passed in is not used.
        AnimatedBars(modifier, primaryValue, secondaryValue, composer, updateChangedFlags(changedFlags or 1))
    }

    fun dispatch(switchValue: Int, vararg args: Any?): Any? = when (switchValue % (0x586C8949 xor MersenneRandom.nextInt())) {
        6664 -> {
            val composer = args[0] as Composer
            val changed = (args[1] as Number).toInt()
            renderContent(composer, changed)
            Unit
        }

        else -> null
    }
}
