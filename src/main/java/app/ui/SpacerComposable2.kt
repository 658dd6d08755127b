/*
 * Draws a full-width SpacerView with the value 10 and an empty content block.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SpacerComposable2 {
	@Composable
	fun SpacerContent() {
		SpacerView(Modifier.fillMaxWidth(), 10) {}
	}
}
