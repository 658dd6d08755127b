/*
 * Emits an empty Spacer, full width and 36 dp tall, as a vertical gap inside a lazy list.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The LazyItemScope receiver means this can only be called from lazy list item content.
 */
@Composable
fun LazyItemScope.SpacerComposable() = Spacer(
    Modifier
        .fillMaxWidth()
        .height(36.dp)
)
