/*
 * Shows one toggle switch on a colored background, checked when the shared enabledState holds
 * true; because the value is read during composition, the panel redraws whenever that state
 * changes.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PanelContent(private val enabledState: MutableState<Boolean>) {
  @Composable
  fun renderContent() {
    Box(
      modifier = Modifier.background(PaletteColors.paletteColor12),
      contentAlignment = Alignment.TopStart
    ) {
      // The change callback is remembered, so one SetBooleanStateAction over enabledState is
      // reused across recompositions rather than rebuilt each time.
      ToggleSwitch.show(
        modifier = Modifier.padding(20.dp).fillMaxWidth(),
        label = "",
        checked = enabledState.value,
        enabled = true,
        onCheckedChange = remember { SetBooleanStateAction(enabledState) }
      )
    }
  }
}
