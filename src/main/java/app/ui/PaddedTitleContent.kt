/*
 * Holds a title and renders it through content() as composable text with 25dp end padding, the
 * title style and the default color.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PaddedTitleContent(
    private val title: String,
) {
    @Composable
    fun content() {
        ShowText(Modifier.padding(end = 25.dp), title, TextStyles.titleStyle, TextColors.defaultColor())
    }
}
