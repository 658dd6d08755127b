/*
 * Captures a modifier, a limit, a ratio and three strings, and renderField passes them unchanged,
 * in constructor order, to CollapsibleListComponents.PointsItemRow.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class InputFieldContentLambda(
    val modifier: Modifier,
    val limit: Int,
    val ratio: Double,
    val title: String,
    val subtitle: String,
    val hint: String,
    val `$$changed`: Int
) {

    @Composable
    fun renderField() {
        CollapsibleListComponents.PointsItemRow(
            this.modifier,
            this.limit,
            this.ratio,
            this.title,
            this.subtitle,
            this.hint
        )
    }
}
