/*
 * Callbacks reporting a screen's visibility, opened URIs, messages and per-request JSON results.
 */
package app.ui

import android.net.Uri

internal interface ScreenCallback3 {
    fun onVisibilityChanged(visible: Boolean)
    fun onUriOpened(uri: Uri, url: String)
    fun onMessage(message: String)
    fun onResult(requestUrl: String, resultJson: String)
}
