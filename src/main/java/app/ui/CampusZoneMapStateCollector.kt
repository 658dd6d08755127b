/*
 * Collects CampusZoneState values from a flow and shows each one in the campus zone map screen's
 * status text. The loading state shows the loading string. A NamedMessage state shows its message,
 * or a fallback, and also opens a dialog. TermsNone leaves the screen unchanged.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.campus.activities.CampusZoneMapActivity
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.flow.FlowCollector

internal class CampusZoneMapStateCollector<T>(
    private val activity: CampusZoneMapActivity,
) : FlowCollector<CampusZoneState> {
    override suspend fun emit(value: CampusZoneState) {
        // Every incoming state is logged through its string form before it is handled.
        Log2.d.print(
            StringDecoder.decode("", (DecoderSeed.get() xor -30536).toShort()),
            "" + value + "",
        )
        when (value) {
            NoOpToken2 -> activity.binding.statusView.text =
                activity.getString(R.string.campus_main_campus_zone_loading)

            is NamedMessage -> {
                // Falls back to the generic error text when the state carries no message
                val message =
                    value.message.ifBlank {
                        activity.getString(R.string.campus_main_campus_zone_error)
                    }
                activity.binding.statusView.text = message
                // The dialog gets the same text just written to the status view, and is passed
                // cancelable = false.
                DialogHelper6
                    .showWithFlags(
                        activity,
                        message,
                        currentFocus = true,
                        cancelable = false,
                    )
            }

            TermsNone -> Unit
        }
    }
}
