/*
 * Reports exceptions asynchronously and keeps a process-wide instance in a volatile static field,
 * which stays null until something assigns it.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrashReporter {

    fun reportException(result: ApiRequest, exception: Exception) {
        // A fresh scope per call means the launched report is not tied to any caller's lifecycle.
        CoroutineScope(Dispatchers.Default).launch(
            block = ErrorReportCoroutine(exception, result)
        )
    }

    // Only validates its arguments; nothing is sent.
    fun reportEvent(
        result: ApiRequest,
        code: Int? = null,
        subCode: Int? = null,
        message: String
    ) {
    }

    companion object {
        @JvmField
        @Volatile
        var instance: CrashReporter? = null

        @JvmStatic
        fun getInstance(): CrashReporter? {
            return instance
        }
    }

}
