/*
 * Composes a ThemedActionButton labeled with the point event list title, read from string
 * resources during composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

private object PointEventTitleComposable {

    /**
     * Renders title text
     */
    @Composable
    fun renderTitle() {
        ThemedActionButton(
            text = stringResource(id = ResourceIds6.string.payco_main_point_event_list_title),
        )
    }
}
