/*
 * Implements PopupListener by sending both the shown and the closed callbacks through one private
 * helper that prints a tag and message via Log2.d.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

/**
 * PopupListener implementation that logs each callback to Log2.d.
 */
class DebugLogger2 : PopupListener {
    private fun logMessage(tag: String, msg: String) {
        Log2.d.print(tag, msg)
    }

    override fun onShown() {
        logMessage(
            "",
            "",
        )
    }

    override fun onClosed() {
        logMessage(
            "",
            "",
        )
    }
}
