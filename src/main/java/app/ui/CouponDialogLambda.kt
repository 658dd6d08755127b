/*
 * Stores the arguments of a ContentCard call and replays it when invoked with a composer. It uses
 * the same remainder check as the other lambdas, so any other remainder makes route return null
 * without drawing anything.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class CouponDialogLambda(val modifier:Modifier, val title: String, val description: String, val buttonText: String, val label: String, val onConfirm: () -> Unit,val onCancel: () -> Unit, val changed: Int) : Lambda<Any?>(2),
    Function2<Composer, Int,Any?> {
    private fun route(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor DispatchSeed.value())) {
            6664 -> {
                val composer = args[0] as Composer
                // Uses the stored changed mask with its lowest bit set and ignores the Int passed
                // to invoke; unlike DualActionButton, ContentCard takes no defaults mask.
                ContentCard(modifier,title,description,buttonText,label,onConfirm,onCancel,composer,
                    updateChangedFlags(changed or 1))
                Unit
            }
            else -> null
        }
    }

    @Override
    public override operator fun invoke(p1: Composer, p2: Int):Any? {
        return route(867894, p1, p2)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return route(code, *args)
    }
}
