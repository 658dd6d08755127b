/*
 * Packages a SeeHistoryRow call as a two-argument function that carries its modifier and flag
 * values. invoke forwards both arguments to dispatchCompose, which expects a Composer first and
 * ignores the second.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ModifierContentLambda(
    @JvmField val modifier: Modifier,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    private fun dispatchCompose(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor DispatchKey.value())) {
            6664 -> {
                SeeHistoryRow(
                    modifier,
                    args[0] as Composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
                // Unit marks a handled id, and null marks an unmatched one.
                Unit
            }
            else -> null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatchCompose(964934, p1, p2)
    fun dispatchEntry(id: Int, vararg args: Any?): Any? = dispatchCompose(id, *args)
}
