/*
 * Writes one debug log entry through Log2.d each time it is invoked.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

object DebugLogAction4 : Function0<Unit> {
    override fun invoke() {
        logMessage()
    }

    fun logMessage() {
        val logger = Log2.d

        logger.print("", "")
    }
}
