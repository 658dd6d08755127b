/*
 * Stores every argument of one IconLabelRow call so that Compose can run it again later through
 * the Function2 signature, taking a Composer and a changed int.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class TextContentLambda(
    val modifier: Modifier,
    val text: String,
    val textStyle: TextStyle,
    val color: Long,
    val testTag: String,
    val lineHeight: Float,
    val letterSpacing: Long,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changed value is ignored; the stored changedFlags, with their lowest bit set,
     * pass through updateChangedFlags, and defaultFlags are forwarded unchanged.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        IconLabelRow(
            modifier = modifier,
            text = text,
            textStyle = textStyle,
            color = color,
            testTag = testTag,
            lineHeight = lineHeight,
            letterSpacing = letterSpacing,
            composer,
            changedFlags = updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
