/*
 * Ties the point-info view inside the container to a load's lifecycle: it is shown and exposed to
 * accessibility while loading, then hidden and removed from accessibility once finished.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.point.widget.point.PaycoMainPointInfoContainerView

class PointInfoVisibilityController(
    private val containerView: PaycoMainPointInfoContainerView
) : LoadStateCallback {

    override fun onLoadStarted() {
        val binding = containerView.binding

        binding.pointInfo.visibility = View.VISIBLE
        binding.pointInfo.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        AccessibilityHelper4.sendSelectedEvent(binding.pointInfo)
    }

    override fun onLoadFinished() {
        containerView.binding.pointInfo.apply {
            // GONE also releases the view's layout space rather than only hiding it.
            visibility = View.GONE
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }
}
