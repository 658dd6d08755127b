/*
 * startAutoRequest writes one debug log entry through Log2 and does nothing else.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class SecurityEventLogRequestCoroutine {
    companion object {
        val tag: String = ""

        fun startAutoRequest() {
            Log2.d.print(tag, "")
        }
    }
}
