/*
 * Lays out a fixed-height bar as three rows stacked in one Box. The rows are a centered row
 * limited to a fraction of the width, plus rows pinned to each edge. Each row only invokes its
 * slot lambda, so callers supply all content and the bar supplies only placement and background.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// 48dp bar: centered content taking the given width fraction, with start and end slots on top of it.
@Composable
fun PointSwapRowLayout(
    modifier: Modifier,
    backgroundColor: Color,
    fraction: Float,
    centerContent: @Composable () -> Unit,
    startContent: @Composable () -> Unit,
    endContent: @Composable () -> Unit,
) {
    // The full-width, 48dp Box gives the bar its height, so every row's fillMaxHeight resolves to
    // 48dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(backgroundColor),
    ) {
        // fillMaxWidth(fraction) comes last, so this row's width is the fraction times the bar
        // width. On a 360dp bar with fraction 0.6, that gives a 216dp centered row and leaves 72dp
        // on each side for the edge slots.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight()
                .align(Alignment.Center)
                .fillMaxWidth(fraction),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                centerContent.invoke()
            },
        )
        // The edge rows wrap their content, so a wide start slot can reach into the centered area
        // instead of being clipped.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight()
                .align(Alignment.CenterStart)
                .padding(
                    start = 4.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                startContent.invoke()
            },
        )
        // Mirrors the start row, with 4dp of end padding keeping content off the right edge.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight()
                .align(Alignment.CenterEnd)
                .padding(
                    end = 4.dp,
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                endContent.invoke()
            },
        )
    }
}
