/*
 * On click, passes the payload's URL and the target's host to UrlHandler with request code 7001.
 */
package app.ui

import android.view.View

class ViewClickListener3(
    private val target: ClickTarget,
    private val payload: TransferStatus
) : View.OnClickListener {

    override fun onClick(view: View) {
        UrlHandler.handleUrlWithCode(target.host, payload.url, 7001)
    }
}
