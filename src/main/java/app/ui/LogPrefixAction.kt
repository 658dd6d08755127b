/*
 * Shared function object that logs the value through Log2.d, ignoring the Int argument.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

object LogPrefixAction : (String, Int) -> Unit {
    override fun invoke(
        value: String,
        action: Int
    ) {
        val message = "" + value
        Log2.d.print("", message)
    }
}
