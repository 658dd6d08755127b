package app.ui

import android.view.View
import android.widget.LinearLayout

// CancelContainerFinder: looks up the cancel_container LinearLayout in the root view
internal class CancelContainerFinder(private val rootView: View) : () -> LinearLayout? {

    override fun invoke(): LinearLayout? = findCancelContainer()

    private fun findCancelContainer(): LinearLayout? =
        rootView.findViewById(ResourceIds6.id.cancel_container)
}
