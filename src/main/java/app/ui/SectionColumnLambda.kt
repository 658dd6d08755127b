/*
 * Renders a full-width column, offset 30dp from the top, that shows the caller's content and, when
 * a listener is given, a clickable gradient box below it.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * With a null listener, only the content is shown.
 */
class SectionColumnLambda(
    val content: @Composable ColumnScope.() -> Unit,
    val listener: ActionHolder?
) {
    @Composable
    fun renderContent(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 30.dp, end = 0.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Content comes first, so the gradient box always sits under it at the bottom of the
            // column.
            content()
            // The box takes the full width, a start padding of 76dp, and the listener wrapped in
            // ActionHolderContent as its body.
            listener?.let {
                ClickableGradientBox(
                    modifier = Modifier.fillMaxWidth(),
                    startPaddingDp = 76,
                    block = ActionHolderContent(it)
                )
            }
        }
    }
}
