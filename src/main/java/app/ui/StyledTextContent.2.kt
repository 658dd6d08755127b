/*
 * Holds the arguments of one PayNowTheme call, so that Compose can run that call again as a
 * (Composer, Int) lambda.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Re-invokes [PayNowTheme] with the captured arguments when its scope recomposes.
 */
class StyledTextContent(
    private val modifier: Modifier,
    private val text: String,
    private val color: Long,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val underline: Boolean,
    private val textStyle: TextStyle,
    private val bold: Boolean,
    private val iconRes: Int?,
    private val overflow: Int,
    private val textAlign: Int,
    private val fontSize: Int,
    private val lineHeight: Int,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Only the first flags word gets its lowest bit set with "or 1" before updateChangedFlags.
        // The second word goes through updateChangedFlags unchanged, changed2 is passed as is, and
        // the incoming i is ignored.
        PayNowTheme(modifier, text, color, softWrap, maxLines, underline, textStyle, bold, iconRes, overflow, textAlign, fontSize, lineHeight, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), changed2)
    }
}
