/*
 * Holds the arguments of one ShowLabeledText call and replays them when Compose invokes it with a
 * Composer, so the text can be drawn again on recomposition.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Recomposition callback that draws the styled text again with the captured arguments.
 */
class StyledTextComposable2(
    private val modifier: Modifier,
    private val text: String,
    private val style: TextStyle,
    private val packedSize: Long,
    private val softWrap: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The captured change flags get bit 0 set and go through updateChangedFlags, while
        // defaultFlags pass unchanged along with this call's composer.
        ShowLabeledText(
            modifier,
            text,
            style,
            packedSize,
            softWrap,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }

}
