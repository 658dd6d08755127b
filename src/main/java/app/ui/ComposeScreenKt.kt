/*
 * Hosts the fingerprint-use screen in Compose. Screen reads loading and auth state from the view
 * model as Compose state, so each LiveData change recomposes FingerprintUseContent inside
 * AppTheme. Both click callbacks pass through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun Screen(
    viewModel: ActionViewModel2,
    onBackClick: () -> Unit,
    onButtonClick: () -> Unit
) {
    // observeAsState has no initial value here, so both states stay null until their LiveData
    // emits.
    val isLoading by viewModel.loading.observeAsState()
    val isFingerprintActive by viewModel._authData.observeAsState()
    val context = LocalContext.current

    AppTheme {
        FingerprintUseContent(
            onBackClick = onBackClick,
            isFingerprintActive = isFingerprintActive,
            onButtonClick = onButtonClick,
            context = context,
            isLoading = isLoading,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    Screen(
        viewModel = ActionViewModel2(),
        onBackClick = EmptyCallback.instance,
        onButtonClick = NoOpAction3,
    )
}
