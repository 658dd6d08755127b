package app.ui

import android.view.View
import android.widget.FrameLayout

/**
 * Tooltip close button provider
 */
class TooltipCloseButtonProvider(val view: View) : (() -> FrameLayout?) {

    override fun invoke(): FrameLayout? = view.findViewById<FrameLayout>(
        ResourceIds6.id.tooltip_close_button
    )
}
