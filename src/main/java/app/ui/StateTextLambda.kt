/*
 * Shows the view model's current status text on a themed action button.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * 显示状态文本的组合式 lambda
 */
class StateTextLambda(val stateHolder: PointPromotionViewModel) {
    @Composable
    fun renderContent() {
        ThemedActionButton(
            text = stateHolder.statusText.value
        )
    }
}
