/*
 * Callable holder that, when invoked in composition, renders PointFamilyList with the stored
 * modifier and view model.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SectionContent2(
    private val modifier: Modifier,
    private val content: FlowViewModel,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        PointFamilyList(modifier = modifier, content = content)
    }
}
