/*
 * Suspend handler that writes a debug log entry, then tells the owning view model to stop loading.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class LoggingSuspendLambda(
    private val owner: PointFamilyInputViewModel
) {
    suspend fun handle() {
        val logLevel = Log2.d
        val tag = ""
        val message = ""
        logLevel.print(tag, message)
        owner.stopLoading()
    }
}
