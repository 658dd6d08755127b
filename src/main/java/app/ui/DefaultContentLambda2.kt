/*
 * Composable that applies AppTheme around empty content only.
 */
package app.ui

import androidx.compose.runtime.Composable

internal @Composable fun DefaultContentLambda2() {
    AppTheme { }
}
