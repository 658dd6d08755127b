/*
 * Handles taps on the popular benefit product view. With accessibility on, it sends a selected
 * event for the container and hides the content at once. Otherwise it shows the content fully
 * opaque, fades it out over 400 ms and then runs HidePopularProductRunnable.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.main.v5.services.financev2.widget.popularrecommend.FinanceHomePopularBenefitPopularProductView

internal class PopularBenefitClickListener(
    private val productView: FinanceHomePopularBenefitPopularProductView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (isAccessibilityEnabled(productView.context)) {
            sendSelectedEvent(productView.binding.container)
            productView.binding.content.visibility = View.GONE
        } else {
            val content = productView.binding.content
            // Resetting alpha and visibility first makes each tap start the fade from fully
            // visible.
            content.alpha = 1.0f
            content.visibility = View.VISIBLE
            content.animate().alpha(0.0f).apply {
                duration = 400L
                withEndAction(HidePopularProductRunnable(productView))
            }
        }
    }
}
