/*
 * Implements ContactPickCallback by writing each message to the Android debug log and ignoring
 * failures.
 */
package app.ui

import android.util.Log

class DebugLogger4 : ContactPickCallback {
    override fun logMessage(message: String) {
        val encodedMessage = "" + message
        val encodedTag = ""
        Log.d(encodedTag, encodedMessage)
    }

    override fun onFail() {
    }
}
