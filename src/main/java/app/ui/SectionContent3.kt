/*
 * Composable that shows the title in PointHistoryTotalArea and passes the modifier and click
 * handler straight through.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun SectionContent3(
    title: String,
    modifier: Modifier = Modifier,
    onClickTotal: () -> Unit
) {
    PointHistoryTotalArea(label = title, modifier = modifier, onClick = onClickTotal)
}
