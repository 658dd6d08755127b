/*
 * Renders Screen with a new ActionViewModel2 and no-op callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ScreenContent() {
    Screen(ActionViewModel2(), NoOpAction37.INSTANCE, UnitNoOpLambda3.INSTANCE)
}
