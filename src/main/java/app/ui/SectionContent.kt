package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The animated content area for a section: its child items, indented under the section.
 * Each child's check handler refers back to the parent section.
 */
fun SectionContent(
    section: CheckItem,
    expanded: MutableState<Boolean>,
    onExpandedChange: (Boolean) -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(start = 20.dp)
            .fillMaxWidth()
    ) {
        for (item in section.children) {
            CheckboxItemContent(
                Modifier,
                item,
                onCheckedChange = ItemClickHandler4(section, expanded, onExpandedChange)
            )
        }
    }
}
