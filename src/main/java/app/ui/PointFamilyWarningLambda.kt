/*
 * Composable function object that draws an arrow popover whose title is a warning string,
 * stretched to full width with 24 dp horizontal padding and placed by the held positioner.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class PointFamilyWarningLambda(
    private val positioner: PopupPositioner,
    private val visibility: MutableVisibilityState,
) : @Composable (Composer, Int) -> Unit {

    @Composable
    override fun invoke(composer: Composer, i: Int) {
        val text = stringResource(ResourceIds.string.point_family_warning_text_master_restrict)
        arrowPopover(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            position = positioner,
            title = text,
            dismissAction = DismissFlagAction(visibility),
        )
    }
}
