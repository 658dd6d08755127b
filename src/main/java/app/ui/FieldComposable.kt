/*
 * Composable lambda that renders FieldContent with the captured title, subtitle, style, selection
 * callback and flags, ignoring the Int it is called with.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class FieldComposable(
    val title: String,
    val subtitle: String,
    val style: Int,
    val onSelect: ((style: Int, styleId: String) -> Unit)?,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        ignored: Int,
    ) {
        FieldContent(
            title,
            subtitle,
            style,
            onSelect,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
