/*
 * Composable content object that draws the account bottom sheet across the full screen using the
 * given callback.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeScreenContent2(private val state: AccountChangeCallback) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		AccountBottomSheet(Modifier.fillMaxSize(), state)
	}
}
