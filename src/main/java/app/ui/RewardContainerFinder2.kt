package app.ui

import android.view.View
import android.widget.LinearLayout

/**
 * Finds the reward_container LinearLayout in the given view on each call, and throws if it is
 * missing.
 */
public class RewardContainerFinder2(private val view: View) : () -> LinearLayout {
    override fun invoke(): LinearLayout {
        return view.findViewById<LinearLayout>(ResourceIds6.id.reward_container)!!
    }
}
