/*
 * Turns a delivery submit result into a launch of MealTicketBringCompleteActivity. It builds the
 * intent from the host activity's historyId, a string from StringDecoder keyed by two values
 * derived from KeySeed, and the result, then hands the intent to that activity's resultLauncher.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.bring.complete.MealTicketBringCompleteActivity
import com.milevo.payapp.menu.mealticket.bring.history.MealTicketBringHistoryActivity
import com.milevo.payapp.menu.mealticket.deliverable.model.entity.PointDeliverySubmitResult

class BringCompleteLauncher(
    private val activity: MealTicketBringHistoryActivity
) : Function1<PointDeliverySubmitResult, Unit> {

    override fun invoke(deliverySubmitResult: PointDeliverySubmitResult) {
        val firstKey = (KeySeed.value() xor 0xeb6).toShort()
        val seed = KeySeed.value()
        // This mask expression equals seed xor 0x524f, so both keys are a KeySeed value xored with
        // a constant.
        val secondKey = ((seed or 0x524f) and (seed.inv() or 0x524f.inv())).toShort()
        val intent = MealTicketBringCompleteActivity.newIntent(
            activity,
            activity.historyId,
            StringDecoder.decode("", firstKey, secondKey),
            deliverySubmitResult
        )
        // The !! throws NullPointerException if newIntent returns null, so nothing is launched
        // then.
        activity.resultLauncher.launch(intent!!)
    }
}
