package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

class IconButtonHolder(private val onClick:(()->Unit)?) {
    @Composable
    fun IconButtonContent(scope: BoxScope) {
        // Falls back to a no-op action when no click handler was supplied
        val lambda = onClick ?: EmptyUnitAction
        IconButton(onClick = lambda, content = IconResources.icon)
    }
}
