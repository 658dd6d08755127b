/*
 * Runs when a meal ticket bundle completes. It finishes the bundle activity, broadcasts a decoded
 * action through BroadcastHelper, and then opens the completion screen for the bundle's group and
 * merged ids.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleActivity
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleCompleteActivity
import com.milevo.payapp.menu.mealticket.bundle.model.MealTicketBundle

class MealTicketBundleDoneAction(private val activity: MealTicketBundleActivity) : (MealTicketBundle) -> Unit {
    override fun invoke(it: MealTicketBundle) {
        // The finished activity is still used as the context for the broadcast and for building
        // and starting the next intent.
        activity.finish()
        BroadcastHelper.sendAction(
            activity,
            StringDecoder.unmask(
                "",
                (SeedProvider.get() xor 0xffffaeb6.toInt()).toShort(),
                (SeedProvider.get() xor 0x467e).inv().toShort()
            )
        )
        val intent = MealTicketBundleCompleteActivity.Companion.newIntent(
            activity,
            it.mealTicketGroupId,
            it.mealTicketMergedId
        )
        MealTicketBundleCompleteActivity.Companion.start(activity, intent)
    }
}
