package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.TextView

/**
 * Callback for resolving the tooltip message child view.
 */
internal class TooltipMessageLookup(
    private val view: View
) : Function0<TextView?> {
    override fun invoke(): TextView? {
        return view.findViewById(R.id.tooltip_message_textview)
    }
}
