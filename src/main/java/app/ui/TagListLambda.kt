/*
 * Compose restart lambda that recomposes PinFailureListCompact with the captured modifier and
 * string items. invoke forwards the Composer to renderTagList, which draws only when the remainder
 * equals 6664.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TagListLambda(
    val modifier: Modifier,
    val items: List<String>,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        renderTagList(1098364, composer, changed)
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return renderTagList(key, *args)
    }

    private fun renderTagList(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            6664 -> {
                val composer = args[0] as Composer
                // The lowest bit of the captured changedFlags is forced on before
                // updateChangedFlags adjusts it for the restart. For example, 6 becomes 7.
                PinFailureListCompact(modifier, items, composer, updateChangedFlags(changedFlags or 1))
                return Unit
            }
        }
        return null
    }
}
