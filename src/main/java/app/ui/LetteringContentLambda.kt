/*
 * Renders the content stored in ComposeLambdaHolder4.firstLambda inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun LetteringContentLambda() {
    AppTheme(
        content = ComposeLambdaHolder4.firstLambda
    )
}
