/*
 * Wraps a call to MemberMemoLabel, with its captured modifier and text, as a Compose content
 * lambda.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TextComposableLambda(
    private val modifier: Modifier,
    private val text: String,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored, and the stored flags are passed with their lowest
        // bit set.
        MemberMemoLabel(modifier, text, composer, updateChangedFlags(changedFlags or 1))
    }
}
