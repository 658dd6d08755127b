/*
 * Click handler that loads the given URL in the activity's web view, then shows the web view and
 * hides the content view.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.gauth.GoogleAuthActivity

class GoogleAuthLinkClickListener(
    val activity: GoogleAuthActivity,
    val url: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.webView.loadUrl(url)
        activity._binding!!.webView.visibility = View.VISIBLE
        activity._binding!!.contentView.visibility = View.GONE
    }
}
