/*
 * Stores the arguments of one CommonComposables.StyledText call and replays that call when invoked
 * with a Composer and a changed value.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

internal class StyledTextLambda(
    val modifier: Modifier,
    private val text: String,
    val textStyle: TextStyle,
    private val textColor: Long,
    private val backgroundColor: Long,
    val softWrap: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming changed value is ignored. The stored changedFlags are passed with their low bit
     * set through updateChangedFlags, along with the stored defaultFlags.
     */
    override operator fun invoke(composer: Composer?, changed: Int) {
        CommonComposables.StyledText(
            modifier,
            text,
            textStyle,
            textColor,
            backgroundColor,
            softWrap,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
