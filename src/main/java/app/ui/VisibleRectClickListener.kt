/*
 * Passes the clicked view's visible top-left corner and its page URLs to the point-swap handler.
 */
package app.ui

import android.graphics.Rect
import android.view.View

class VisibleRectClickListener(
    val listener: PointSwapHandler,
    val pageUrls: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        listener.onPointSwap(rect.left, rect.top, pageUrls)
    }
}
