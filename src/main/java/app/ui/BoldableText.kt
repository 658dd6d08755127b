/*
 * Wraps a composable that shows text in the default text style, bold when asked, as a plain
 * (Composer, Int) function that callers can invoke directly.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import kotlin.jvm.functions.Function2

class BoldableText(text: String, bold: Boolean) : Function2<Composer, Int, Unit> {
    private final val bold: Boolean
    private final val text: String

    init {
        this.text = text
        this.bold = bold
    }

    // Compiled by the compose compiler into a (Composer, Int) function
    private val content: @Composable () -> Unit = {
        val style: TextStyle = TextStyles.defaultTextStyle
        Text(this.text, style = if (this.bold) style.copy(fontWeight = FontWeight.Bold) else style)
    }

    /**
     * The cast works only because the composable lambda is a (Composer, Int) function at runtime,
     * and both arguments pass through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(p1, p2)
    }
}
