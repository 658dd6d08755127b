/*
 * Shows or hides the section's register banner from a boolean, and does nothing once the section
 * reports itself invalid.
 */
package app.ui

import androidx.core.view.isGone

internal class CardBannerVisibilityHandler(
    private val section: PointMainSection
) : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {
        if (section.isInvalid()) return

        if (!isShow) {
            section.binding.registerBanner.setVisible(false)
        } else {
            // Showing acts only when the banner is currently gone.
            if (section.binding.registerBanner.isGone) {
                section.binding.registerBanner.setVisible(true)
            }
        }
    }
}
