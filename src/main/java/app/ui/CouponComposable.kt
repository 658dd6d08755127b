/*
 * Passes all eleven parameters unchanged and in the same order to ActionDialog, adding no state or
 * logic of its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun CouponComposable(
    title: String,
    modifier: Modifier,
    body: String,
    useLauncher: Boolean,
    onNavigate: () -> Unit,
    targetVolume: String,
    audioLength: String,
    isLooping: Boolean,
    useGrouping: Boolean,
    onDelete: () -> Unit,
    onMove: () -> Unit
) {
    // Arguments are positional, so reordering either signature would silently swap same-typed
    // Strings, Booleans or lambdas.
    ActionDialog(
        title,
        modifier,
        body,
        useLauncher,
        onNavigate,
        targetVolume,
        audioLength,
        isLooping,
        useGrouping,
        onDelete,
        onMove
    )
}
