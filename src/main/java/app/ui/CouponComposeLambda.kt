/*
 * Stores the arguments of a DualActionButton call so Compose can run it again. invoke takes the
 * composer, and route checks the remainder of invoke's fixed code against a divisor built from
 * DispatchSeed.value(). On a match, route replays DualActionButton with the stored fields; any
 * other remainder returns null and draws nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class CouponComposeLambda(val modifier: Modifier,val amount: Long, val enabled: Boolean,val title: String, val subtitle: String, val checked: Boolean, val selected: Boolean, val onClick: () -> Unit,val onDismiss: () -> Unit, val changed: Int, val defaults: Int) : Lambda<Any?>(2),
    Function2<Composer, Int,Any?> {
    private fun route(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor DispatchSeed.value())) {
            6664 -> {
                val composer = args[0] as Composer
                // The Int passed to invoke is never used. The stored changed mask gets its lowest
                // bit set through updateChangedFlags, and defaults is passed on unchanged.
                DualActionButton(modifier,amount,enabled,title,subtitle,checked,selected,onClick,onDismiss,composer,
                    updateChangedFlags(changed or 1),defaults)
                Unit
            }
            else -> null
        }
    }

    @Override
    public override operator fun invoke(p1: Composer, p2: Int):Any? {
        return route(540384, p1, p2)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return route(code, *args)
    }
}
