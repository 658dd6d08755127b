/*
 * Shows the point family list full screen as a composable lambda, passing the event sink through.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BannerContentComposable(private val eventSink: EventSink) : @Composable () -> Unit{
    @Composable
    override fun invoke() {
        PointFamilyList(modifier = Modifier.fillMaxSize(), eventSink)
    }
}
