package app.ui

import com.milevo.payapp.toast.logger.Log2

/**
 * start() writes one debug log entry using the tag property.
 */
class SessionChecker {
    val tag: String = ""

    fun start() {
        Log2.d.print(tag, "")
    }
}
