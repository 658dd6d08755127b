/*
 * Wraps a Compose roller button call in a two-argument function object that captures the modifier,
 * the button model, the click callback and the caller's flag values. invoke passes both of its
 * parameters to handle, which treats the first as the Composer and calls
 * RollerButtons.RollerButton again with the captured values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.payco.campus.main.models.CampusMainRollerBtn
import kotlin.jvm.internal.Lambda

class CampusRollerButtonLambda(
    @JvmField val modifier: Modifier,
    @JvmField val btn: CampusMainRollerBtn,
    @JvmField val onClick: (title: String, url: String) -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // The remainder of the dispatch key selects the operation
    private fun handle(i: Int, vararg args: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchSeed.value())) {
            6664 -> {
                // The first invoke parameter must be a Composer, or this cast throws.
                val composer = args[0] as Composer
                RollerButtons.RollerButton(
                    modifier,
                    btn,
                    onClick,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
                Unit
            }

            else -> null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return handle(795114, p1, p2)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }
}
