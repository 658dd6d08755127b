/*
 * Shows an indeterminate circular progress indicator with default styling.
 */
package app.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

@Composable
fun LoadingIndicatorLambda() {
    CircularProgressIndicator()
}
