/*
 * Holds a composable content block and draws it inside a Material Surface when drawContent is
 * composed.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

class ComposableContentLambda16(private val content: @Composable () -> Unit) {
    @Composable
    fun drawContent() {
        Surface { content() }
    }
}
