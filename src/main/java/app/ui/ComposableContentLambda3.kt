/*
 * Composable that renders FdsComposables.lambda1 as the content of AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ComposableContentLambda3() = AppTheme(content = FdsComposables.lambda1)
