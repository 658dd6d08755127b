/*
 * Stored composable lambda showing ThemedBackButton with an empty click handler.
 */
package app.ui

import androidx.compose.runtime.Composable

val ComposeSlotLambda2: @Composable () -> Unit = {
    ThemedBackButton({})
}
