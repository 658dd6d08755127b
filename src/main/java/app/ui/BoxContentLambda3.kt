/*
 * Provides a reusable Composable Box content lambda that emits nothing.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object BoxContentLambda3 {
    val content: @Composable BoxScope.() -> Unit = {
    }
}
