/*
 * Supplies the refresh button found inside the given view, or null if absent.
 */
package app.ui

import android.view.View
import android.widget.FrameLayout

class RefreshButtonFinder(private val view: View) : Function0<FrameLayout?> {
    override fun invoke(): FrameLayout? {
        return view.findViewById(ResourceIds19.id.refresh_button)
    }
}
