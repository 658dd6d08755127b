/*
 * Wraps a composable that draws the meal-ticket direct label as underlined text in the highlight
 * color and passes taps to the supplied onClick callback.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

internal class DirectLinkText(
    private val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    // Underlined, clickable label; invoke runs it with the caller's composer and change flags
    private val content: @Composable () -> Unit = {
        val modifier = Modifier.clickable(onClick = onClick)
        val label = stringResource(AppResources.string.meal_ticket_detail_direct_label)
        Text(
            label,
            modifier,
            color = PaletteColors.highlightColor,
            textDecoration = TextDecoration.Underline,
            style = TextStyles.labelStyle
        )
    }

    /**
     * The unchecked cast relies on the stored composable lambda taking a Composer and an Int at
     * runtime. If it did not, the mismatch would only fail when invoke is called.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

}
