/*
 * Renders a coupon section as a vertical column. Each string in items becomes a plain list row,
 * followed by an optional underlined link row, and below those an optional clickable full-width
 * image loaded from imageUrl. The link row and the image appear only when their label or URL is
 * non-null, and each one wires its own click callback. The preview builds a one-entry list and
 * shows it through StringListContent inside AppTheme.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun CouponSection(
    modifier: Modifier,
    items: List<String>,
    moreLabel: String? = null,
    onMoreClick: () -> Unit = {},
    imageUrl: String? = null,
    onBannerClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The text rows share an inner column, so the image's 30 dp top padding is measured from
        // the last text row.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            items.forEach { item ->
                ListItemText(
                    modifier = Modifier.fillMaxWidth(),
                    text = item,
                    style = TextStyles.listStyle,
                    color = PaletteColors.paletteColor04
                )
            }
            // When moreLabel is null the link row is left out entirely, so onMoreClick can never
            // fire; its default is a no-op.
            if (moreLabel != null) {
                ListItemText(
                    modifier = Modifier
                        .clickable(
                            onClick = onMoreClick
                        )
                        .fillMaxWidth(),
                    text = moreLabel.plus("".decoded()),
                    style = TextStyles.linkBaseStyle.copy(textDecoration = TextDecoration.Underline),
                    color = PaletteColors.highlightColor
                )
            }
        }
        // When imageUrl is null no image is drawn, and onBannerClick is never called even though
        // it is a required parameter.
        if (imageUrl != null) {
            AsyncImageWithCallbacks(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .clickable(
                        onClick = onBannerClick
                    ).fillMaxWidth(),
                model = imageUrl,
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

@Preview
@Composable
fun Preview() {
    val items = mutableListOf<String>()
    items.add("".decoded())
    AppTheme(
        content = StringListContent(items)
    )
}
