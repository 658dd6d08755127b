/*
 * Finds cancel_reward_container under the given view on each call, returning null when it is
 * absent.
 */
package app.ui

import android.view.View
import android.widget.LinearLayout

class CancelRewardContainerFinder(private val view: View) : Function0<LinearLayout?> {
    override fun invoke(): LinearLayout? {
        return view.findViewById(ResourceIds6.id.cancel_reward_container)
    }
}
