/*
 * Calls AppTheme with ButtonStyle.screenContent as its content lambda.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ScreenContentLambda3() {
    AppTheme(content = ButtonStyle.screenContent)
}
