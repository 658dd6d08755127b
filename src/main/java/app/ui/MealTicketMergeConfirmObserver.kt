/*
 * Reacts to a completion event by broadcasting an action built from a seed, showing the
 * merge-complete toast, finishing the activity and then opening another screen with a true flag.
 * The activity serves as the Context for every step.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.Observer

import com.milevo.payapp.menu.mealticket.merge.confirm.MealTicketMergeConfirmV2Activity

internal class MealTicketMergeConfirmObserver(
    private val activity: MealTicketMergeConfirmV2Activity,
) : Observer<Unit?> {
    override fun onChanged(t: Unit?) {
        val appContext: Context = activity
        BroadcastHelper.sendAction(
            appContext,
            ByteUtils2.decodeWithShift(
                "",
                (ActionSeed.value() xor -0x13).toShort(),
            ),
        )
        CustomToast.showMessage(
            appContext,
            activity.getString(ResourceIds5.string.collect_meal_ticket_complete_message),
        )
        activity.finish()
        // The screen is opened after finish() is called, using the same activity as the launching
        // Context.
        ActivityLauncher7.openFlagScreen(appContext, true)
    }
}
