/*
 * Redraws CautionList2.MealTicketText with the texts, style, two colors and bold flag captured at
 * creation, so that Compose can restart this scope with a Composer. The Int argument is unused.
 * The stored changed mask gets its lowest bit set before updateChangedFlags adjusts it, while
 * defaultFlags pass through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class MealTicketTextComposable(
    private val modifier: Modifier,
    private val texts: List<String>,
    private val style: TextStyle,
    private val colorPrimary: Long,
    private val colorSecondary: Long,
    private val bold: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, int: Int) {
        CautionList2.MealTicketText(
            modifier = modifier,
            texts = texts,
            style = style,
            colorPrimary = colorPrimary,
            colorSecondary = colorSecondary,
            bold = bold,
            composer = composer,
            changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1),
            default = defaultFlags
        )
    }
}
