/*
 * Singleton no-argument callback whose every invoke passes two empty strings to Log2.d.print.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

object PrintLogAction : () -> Unit {
    override fun invoke() {
        Log2.d.print("", "")
    }
}
