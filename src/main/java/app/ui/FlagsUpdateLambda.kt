/*
 * Renders AppTheme with the content lambda held by ComposableLambdas3.
 */
package app.ui

import androidx.compose.runtime.Composable

class FlagsUpdateLambda(val changedFlags: Int) {

    @Composable
    fun renderContent() {
        val theme =
            ComposableLambdas3.composableLambda2
        AppTheme(content = theme)
    }
}
