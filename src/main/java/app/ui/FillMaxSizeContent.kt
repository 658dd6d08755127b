/*
 * Composable content that shows the placeholder layout stretched to fill all available space.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private val FillMaxSizeContent: @Composable () -> Unit = {
        PlaceholderLayout(Modifier.fillMaxSize())
    }
