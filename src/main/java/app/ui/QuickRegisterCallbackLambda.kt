/*
 * Passes a chosen pay service's code and city to showPaymentSheet on the object that viewModeExist
 * returns for the quick register activity.
 */
package app.ui

import com.milevo.payapp.menu.point.card.quickregister.PaycoPointCardQuickRegisterPayServiceActivity

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class QuickRegisterCallbackLambda(
    private val activity: PaycoPointCardQuickRegisterPayServiceActivity
) : Lambda<Unit>(1), Function1<PayServiceSelection, Unit> {

    private fun invokeCallback(selection: PayServiceSelection) {
        PaycoPointCardQuickRegisterPayServiceActivity.viewModeExist(activity)
            .showPaymentSheet(selection.code, selection.city)
    }

    override fun invoke(selection: PayServiceSelection) {
        invokeCallback(selection)
    }
}
