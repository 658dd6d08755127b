/*
 * Lays out an icon beside a styled text label in a horizontal row. One variant loads the icon from
 * a URL through ImageLoader3, and the other draws it from a drawable resource id. Both read the
 * icon size and the gap as float values in dp, default to a 24 by 24 icon and a 4 dp gap, and pass
 * the text, style and color on to StyledText. Two further composables wrap BellIcon and
 * IconLabelRowWithTextSize in a Surface, each fed a BellIconSpec from SpacingPreviewProvider.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

/**
 * Generic "icon + label" row that renders an image loaded from [imageUrl].
 */
@Composable
fun IconLabelRow(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    color: Long = PaletteColors.highlightColor,
    imageUrl: String,
    spacing: Float = 4f,
    iconSize: Size = Size(24f, 24f)
) {
    // Vertical centering keeps the icon and the label on a shared midline even when the icon
    // height differs from the text line height.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each Size component becomes dp, so Size(24f, 24f) gives a 24 by 24 dp box.
        // ContentScale.Fit scales the image to fit inside that box without cropping.
        ImageLoader3.AsyncImageWithCallbacks(
            url = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.size(iconSize.width.dp, iconSize.height.dp)
        )
        // The gap is spacing in dp, so the default 4f leaves 4 dp between icon and label.
        Spacer(modifier = Modifier.width(spacing.dp))

        StyledText(
            text = text,
            textStyle = textStyle,
            color = color
        )
    }
}

/**
 * Icon + label row that renders a drawable resource.
 */
@Composable
fun IconLabelRowRes(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    color: Long = PaletteColors.highlightColor,
    iconRes: Int,
    spacing: Float = 4f,
    iconSize: Size = Size(24f, 24f)
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The resource is resolved during composition. A null contentDescription leaves the icon
        // undescribed, so accessibility reads only the label.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize.width.dp, iconSize.height.dp)
        )
        Spacer(modifier = Modifier.width(spacing.dp))

        StyledText(
            text = text,
            textStyle = textStyle,
            color = color
        )
    }
}

@Composable
fun PreviewBellSurface(
    @PreviewParameter(SpacingPreviewProvider::class) iconSpec: BellIconSpec
) {
    Surface { BellIcon(iconSpec) }
}

@Composable
fun PreviewSurfaceContent(
    @PreviewParameter(SpacingPreviewProvider::class) sizing: BellIconSpec
) {
    // Gives the row a Material surface to draw on.
    Surface { IconLabelRowWithTextSize(sizing) }
}
