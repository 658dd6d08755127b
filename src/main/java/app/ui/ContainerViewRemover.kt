/*
 * Implements BannerContainer by ignoring message calls and removing a tapped view from the host
 * container.
 */
package app.ui

import android.view.View

class ContainerViewRemover(
    private val host: HostFragment5,
) : BannerContainer {
    override fun showMessage(message: String) = Unit
    override fun dismissMessage(message: String) = Unit
    override fun onTap(view: View) {
        host.binding!!.container.removeView(view)
    }
}
