/*
 * Toggles the banner holder's image view by the load outcome: hidden when the load fails, visible
 * once the drawable arrives.
 */
package app.ui

import android.graphics.drawable.Drawable
import app.ui.ViewVisibility.setVisible

class ImageLoadCallback(private val holder: SingleImageBannerViewHolder) :
    GlideRequestListenerBase() {
    override fun onLoadFailed(e: Exception?) {
        setVisible(holder.binding.image, false)
    }

    override fun onLoadSucceeded(resource: Drawable) {
        setVisible(holder.binding.image, true)
    }
}
