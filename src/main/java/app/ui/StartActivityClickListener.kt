/*
 * Passes a banner's detailScheme to UrlHandler.handleUrlWithCode with code 0. The cast throws
 * ClassCastException if the adapter's context is not an Activity.
 */
package app.ui

import android.app.Activity
import android.view.View

/**
 * URL 처리를 위한 클릭 리스너
 */
class StartActivityClickListener(val activity: InfoListAdapter, val item: BannerItem4) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        UrlHandler.handleUrlWithCode(
            activity.context as Activity,
            item.detailScheme,
            0
        )
    }
}
