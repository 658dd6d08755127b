/*
 * Launches a web page from the point card cancel screen on click, building the intent with a
 * fluent builder that hides every toolbar control except the close button.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.point.card.configuration.cancel.PointCardCancelActivity

// Opens the given page in a horizontally scrollable web screen.
class PointCardCancelClickListener2(
    private val activity: PointCardCancelActivity,
    private val url: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A new builder is made on every click, with the activity as its context.
        activity.startActivity(
            WebHelperInternalCompact(activity)
                .type(IntentType.TYPE.HORIZONTAL_SCROLLABLE)
                .url(url)
                .showTitleBar(false)
                .showShareButton(false)
                .showRefreshButton(false)
                .showCloseButton(true)
                .showBackButton(false)
                .build()
        )
    }
}
