/*
 * Builds a dropdown-style block in Compose. Dropdown stacks an optional header above an optional
 * scrolling row of options. Header taps go to onHeaderClick, and option taps go to onItemClicked
 * with the tapped LabeledOption. The only state kept here is the remembered interaction source in
 * DropdownHeader, so callers own any selection handling.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Header row with the title and a dropdown arrow; the row and the arrow both
 * call [onHeaderClick] and share one interaction source.
 */
@Composable
fun DropdownHeader(
    header: HeaderState,
    onHeaderClick: () -> Unit
) {
    // Remembered so it survives recomposition. Both clickables share it, so a press anywhere on
    // the row also drives the arrow's ripple, while the row itself draws no indication.
    val interaction = remember { MutableInteractionSource() }
    val keySeed = KeySeed.get()

    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .clickable(
                interactionSource = interaction,
                indication = null,
                onClickLabel = StringCodec.decode(
                    "",
                    (((-3177).inv() and keySeed) or (keySeed.inv() and 0xc68.inv())).toShort()
                ),
                onClick = onHeaderClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            header.title,
            color = HeaderTextColor,
            style = TextStyles.headerStyle
        )
        // The arrow's ripple is unbounded with a 12.dp radius, so it spreads past the 18.dp icon,
        // and its click calls the same handler as the row.
        Image(
            painter = painterResource(PdsResources.drawable.pds_ic_24_triangle_down_black_th20),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .clickable(
                    interactionSource = interaction,
                    indication = rememberRipple(bounded = false, radius = 12.dp),
                    onClick = onHeaderClick
                )
        )
    }
}

@Preview
@Composable
fun DropdownPreview() {
    AppTheme {
        // Passes no header or items, so the preview renders an empty Column.
        Dropdown(onHeaderClick = {}, onItemClicked = {})
    }
}

@Composable
fun Dropdown(
    header: HeaderState? = null,
    items: List<LabeledOption>? = null,
    modifier: Modifier = Modifier,
    onHeaderClick: () -> Unit,
    onItemClicked: (LabeledOption) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null header or item list simply leaves that child out, and the 6.5.dp gap appears only
        // between children that are present.
        header?.let {
            DropdownHeader(it, onHeaderClick)
        }
        items?.let {
            ItemRow(it, onItemClicked)
        }
    }
}

/** Horizontally scrolling row of the options. */
@Composable
fun ItemRow(
    items: List<LabeledOption>,
    onItemClicked: (LabeledOption) -> Unit
) {
    val vertical = Arrangement.spacedBy(6.dp)
    LazyRow(
        modifier = Modifier.fillMaxWidth(1.0f),
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = vertical
    ) {
        // Each option is plain clickable text that hands its own LabeledOption to onItemClicked,
        // and the 20.dp content padding insets only the first and last items.
        items(items) { item ->
            Text(
                text = item.label,
                modifier = Modifier.clickable { onItemClicked(item) }
            )
        }
    }
}
