/*
 * Renders HistoryButton with the stored content lambda as a composable wrapper.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Compose UI 래퍼 람다
 */
class ComposeWrapperLambda(val content: () -> Unit) {
    @Composable
    fun renderWrapper() {
        HistoryButton(content)
    }
}
