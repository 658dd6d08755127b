/*
 * Renders a Compose screen from a caller-supplied click callback and three boolean MutableState
 * toggles. Content lays out, top to bottom and start-aligned, a primary button, then three toggle
 * buttons whose click handlers are ToggleFirstAction, ToggleSecondAction and ToggleThirdAction
 * objects built from the matching state, then an image and an icon label row.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp

// Scrollable column with four action buttons, an image and an icon label.
class ActionButtonsLambda(
    val onPrimaryClick: () -> Unit,
    val firstToggle: MutableState<Boolean>,
    val secondToggle: MutableState<Boolean>,
    val thirdToggle: MutableState<Boolean>
) {

    @Composable
    fun Content(values: PaddingValues) {
        // The scroll position survives recomposition, and because verticalScroll comes before
        // padding, the caller's insets sit inside the scrolled content and move with it.
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(values),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Button(onClick = onPrimaryClick, content = ActionButtonContents.primary)
            // Click handlers are created once and kept for the lifetime of the composition.
            val onToggleFirst = remember { ToggleFirstAction(firstToggle) }
            Button(onClick = onToggleFirst, content = ActionButtonContents.firstToggle)
            // None of these remember calls is keyed, so each handler keeps the toggle state object
            // it saw on first composition, even if Content later runs on an instance holding
            // different toggles.
            val onToggleSecond = remember { ToggleSecondAction(secondToggle) }
            Button(onClick = onToggleSecond, content = ActionButtonContents.secondToggle)
            val onToggleThird = remember { ToggleThirdAction(thirdToggle) }
            Button(onClick = onToggleThird, content = ActionButtonContents.thirdToggle)
            // Shown as a fixed 100 dp square below the buttons.
            ImageLoader3.AsyncImageWithCallbacks(
                model = "",
                modifier = Modifier.size(100.dp)
            )
            // Spans the column width and takes only the height its content needs.
            IconLabelRow(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            text = "",
            style = TextStyles.Default,
            secondaryText = "",
            spacing = 8f,
            size = Size(24f, 24f))
        }
    }
}
