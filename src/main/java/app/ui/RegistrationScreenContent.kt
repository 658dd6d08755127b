/*
 * Composable that shows familyAccountBottomSheet filling all available space, using the given
 * account state.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun RegistrationScreenContent(
    state: AccountState
) {
    familyAccountBottomSheet(Modifier.fillMaxSize(), state)
}
