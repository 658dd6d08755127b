/*
 * Binds a stored string and colour onto an AppCompatTextView when the binder is called as a
 * function. The string is rendered as compact HTML or set as plain text, depending on isHtml.
 */
package app.ui

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.text.HtmlCompat

class HtmlTextBinder(private val isHtml: Boolean,
                     private val text: String?,
                     private val textColor: Long
) : Function1<AppCompatTextView, Unit> {

    private fun bindText(__THIS_CASE_CODE__: Int, vararg args: Any?): Any? {
        when (__THIS_CASE_CODE__) {
            867893 -> {
                (args[0] as AppCompatTextView).apply {
                    if (isHtml) {
                        // A null text becomes an empty string before parsing, so HTML mode never
                        // passes null to fromHtml.
                        text = HtmlCompat.fromHtml(this@HtmlTextBinder.text ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
                    } else {
                        text = this@HtmlTextBinder.text
                    }
                    // textColor holds the packed value of a Compose Color
                    setTextColor(Color(this@HtmlTextBinder.textColor.toULong()).toArgb())
                }
                return Unit
            }
            else -> {}
        }
        return null
    }

    /**
     * Routes through bindText with code 867893, the only code bindText handles; any other code
     * returns null.
     */
    override fun invoke(view: AppCompatTextView) {
        bindText(867893, view)
    }
}
