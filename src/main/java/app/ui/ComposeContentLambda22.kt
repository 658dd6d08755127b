/*
 * Builds one scrolling screen that stacks several async image composables, so they can be compared
 * by size, scaling and model argument. Each image differs from its neighbour in only one or two
 * arguments: the model value, the content scale, the composable variant or the size.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

object ComposeContentLambda22 {
    @Composable
    fun renderContent() {

        // Modifier order matters: the background is applied outside the scroll, so it paints the
        // viewport and does not move with the content.
        val modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
        // Items in the column are separated by a fixed 10 dp gap.
        val vertical = Arrangement.spacedBy(Dp(10f))

        val policy = Alignment.Start
        Column(
            modifier = modifier,
            verticalArrangement = vertical,
            horizontalAlignment = policy
        ) {
            AsyncImageWithCallbacks(
                model = "",
                modifier = Modifier.size(Dp(100f))
            )

            // FillBounds stretches the image into the 200 by 100 dp box, which can change its
            // aspect ratio.
            AsyncImageWithCallbacks(
                model = "",
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.size(Dp(200f), Dp(100f))
            )

            // Passes a null model, unlike the string models around it.
            AsyncImageWithCallbacks(
                model = null,
                modifier = Modifier.size(Dp(100f))
            )

            // The model string is produced at runtime by the codec, using a seed combined with a
            // constant.
            AsyncImageWithCallbacks(
                model = TextCodec.decode("", (CodecSeed.value() xor 0x35be).toShort()),
                modifier = Modifier.size(Dp(100f))
            )

            // Uses the simple variant so it can be compared with the callback version above.
            AsyncImageSimple(
                model = "",
                modifier = Modifier.size(Dp(100f))
            )
        }
    }
}
