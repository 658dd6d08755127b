/*
 * Re-runs the Placeholder composable with a captured modifier and its changed and default bits, so
 * the content can be restarted later given only a Composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifierContentLambda9(
    val modifier: Modifier,
    val changedBits: Int,
    val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        Placeholder(
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changedBits or 0b1),
            defaultBits = defaultBits
        )
    }

    // Routes an operation code to the matching member.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor PairingUtil.poll0())) {
            6664 -> invoke(os[0] as Composer, (os[1] as Number).toInt())
            else -> null
        }
    }
}
