/*
 * Wraps a call to CautionList2.Render as a composable function that takes a Composer and flags.
 * invoke and dispatch pass through compose, which runs the render only for case 6664 and otherwise
 * returns null.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class ModifiedComposable(
    val modifier: Modifier,
    val content: StyledTextSpec,
    val type: Int,
    val imeAction: Int
) : Function2<Composer, Int, Unit> {

    private fun compose(i: Int, vararg oz: Any?): Any? {
        var obj: Any? = null
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = oz[0] as Composer
                val intValue = (oz[1] as Number).toInt()
                // type or 1 sets the lowest flag bit, so a type of 6 becomes 7, before
                // updateChangedFlags.
                CautionList2.Render(modifier, content, composer, updateChangedFlags(type or 1), imeAction)
                obj = Unit
            }

        }
        return obj
    }

    override fun invoke(p1: Composer, p2: Int) {
        compose(1207534, p1, p2)
    }

    fun dispatch(i: Int, vararg oz: Any?): Any? = compose(i, *oz)
}
