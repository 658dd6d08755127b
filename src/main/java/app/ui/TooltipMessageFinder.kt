/*
 * Zero-argument lambda that looks up the tooltip_message ConstraintLayout under a root view,
 * behind the same DispatchSeed-based seed gate that dispatch also uses.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Lambda

class TooltipMessageFinder(
    val rootView: View
) : Lambda<ConstraintLayout?>(0), Function0<ConstraintLayout?> {

    private fun findTooltipView(seed: Int, vararg args: Any?): Any? {
        if (seed % (0x586c8949 xor DispatchSeed.value()) != 6662) return null
        return run { rootView.findViewById<ConstraintLayout>(R.id.tooltip_message) }
    }

    /**
     * as? turns a null from a failed gate into a null result instead of an exception; findViewById
     * also returns null when the id is absent.
     */
    override fun invoke(): ConstraintLayout? = findTooltipView(1013452) as? ConstraintLayout

    fun dispatch(seed: Int, vararg args: Any?): Any? = findTooltipView(seed, *args)
}
