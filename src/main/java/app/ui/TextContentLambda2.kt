/*
 * Calls borderedButton again with captured arguments when Compose restarts this group, using the
 * supplied Composer. The visibility suppression lets this file call updateChangedFlags from the
 * Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TextContentLambda2(
    val modifier: Modifier,
    val textColor: Long,
    val backgroundColor: Long,
    val content: ClickableItem2,
    val textStyle: TextStyle,
    val padding: PaddingValues,
    val changedFlags: Int,
    val defaultFlags: Int
): Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The incoming p2 is ignored. The flags come from the captured changedFlags with bit 0 set,
     * the bit Compose reads as forcing this call to run again. defaultFlags passes through
     * unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) {
        borderedButton(
            modifier,
            textColor,
            backgroundColor,
            content,
            textStyle,
            padding,
            p1,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
