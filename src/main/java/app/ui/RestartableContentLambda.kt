/*
 * Internal composable rendering a prebuilt composable lambda inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
internal fun RestartableContentLambda() {
    AppTheme(content = RestartableContentLambdas.composableLambda)
}
