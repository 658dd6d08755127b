package app.ui

import android.app.Activity
import android.view.View

/**
 * Opens the link of the item's button when the adapter's context is an activity.
 */
class ButtonClickListener9(
    val outerAdapter: HistoryAdapter,
    val historyDetailData: BaseItem?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val baseContext = outerAdapter.context
        if (baseContext is Activity) {
            val otherSecurityCheck = historyDetailData as DocumentLogEntry
            var linkUrl = otherSecurityCheck.buttonInfo.linkUrl
            UrlHandler.handleUrl(baseContext, null, linkUrl)
        }
    }
}
