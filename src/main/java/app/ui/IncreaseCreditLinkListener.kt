/*
 * Click listener that records a page view and then hands its URL to UrlHandler with the owning
 * activity.
 */
package app.ui

import android.app.Activity
import android.view.View

import com.milevo.payapp.menu.increasecredit.home.IncreaseCreditHomeActivity

class IncreaseCreditLinkListener(private val url: String?, private val activity: IncreaseCreditHomeActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val url = url
        val activity = activity
        GaTracker.trackPage("")
        // A null url skips navigation, but the page-view tracking above still runs.
        url?.also { UrlHandler.handleUrl(activity as Activity, null, it) }
    }
}
