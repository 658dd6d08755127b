/*
 * A one-argument callback that opens WelfarePointCardInputNameActivity from the held popup
 * activity, passing that activity's inflowPath; its argument only has to be a Boolean or null.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.reissuance.popup.WelfarePointCardReIssuancePopupActivity
import com.milevo.payapp.menu.welfarepoint.card.upgrade.input.name.WelfarePointCardInputNameActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ReIssuanceNameLambda(
    @JvmField val activity: WelfarePointCardReIssuancePopupActivity,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        p1 as Boolean?
        WelfarePointCardInputNameActivity.start(activity, activity.inflowPath)
        return Unit
    }

    fun dispatch(descriptor: Int, vararg arguments: Any?): Any? =
        when (descriptor % (0x586c8949 xor DispatchSeed.value())) {
            // Reached only when the descriptor's remainder is exactly 6663; other values return
            // null without opening anything.
            6663 -> invoke(arguments[0])
            else -> null
        }
}
