/*
 * A full-width column with an optional header on top and a box body below that stretches to take
 * the rest of the column's height.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

public class BizCompanyLayoutContent(
    public val columnContent: (@Composable ColumnScope.() -> Unit)?,
    public val boxContent: @Composable BoxScope.() -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When columnContent is null nothing is drawn above the box, so the box starts at the
            // column's top.
            columnContent?.invoke(this)
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                boxContent()
            }
        }
    }
}
