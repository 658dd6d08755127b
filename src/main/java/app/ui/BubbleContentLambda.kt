/*
 * Supplies a composable that shows a fixed bubble drawable stretched to the full width and height
 * its parent allows, scaled to fit without cropping.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

internal object BubbleContentLambda {

    @Composable
    fun AnimatedVisibilityScope.renderBubble() {
        Image(
            painter = painterResource(R.drawable.pointcard_bubble_new),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            contentScale = ContentScale.Fit
        )
    }
}
