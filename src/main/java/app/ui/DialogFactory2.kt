/*
 * Builds a DialogDefaultContent for the context with the given message; the title is assigned only
 * when a non-null one is passed, otherwise the content keeps its own.
 */
package app.ui

import android.content.Context
import com.ixdatro.payco.pds.views.dialog.alert.DialogDefaultContent

internal class DialogFactory2 {
    companion object {
        @JvmStatic
        fun createDefaultDialog(context: Context, message: CharSequence, title: CharSequence?): DialogDefaultContent {
            return DialogDefaultContent(context).apply {
                this.message = message
                title?.let {
                    this.title = it
                }
            }
        }
    }
}
