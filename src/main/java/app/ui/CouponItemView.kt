package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Draws one row: a 14dp icon, the title, an optional tooltip anchor, then the subtitle pushed to
 * the trailing edge. A null or empty badge drops only the tooltip. Every other part always shows.
 */
@Composable
fun PointInfoItem(
    modifier: Modifier,
    title: String,
    subtitle: String,
    painter: Painter,
    titleStyle: TextStyle,
    subtitleStyle: TextStyle,
    accentColor: Color,
    textColor: Color,
    badge: String? = null
){
    // The bubble and the box share this one provider, so the bubble is placed by the same provider
    // the box uses.
    val positionProvider = PointTooltipPositionProvider()
    // The anchor icon and the bubble read this one state, and the dismiss callback resets it.
    val tooltipState = rememberPointTooltipState()
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ){
        Image(painter = painter, contentDescription = null, modifier = Modifier.size(14.dp), contentScale = ContentScale.FillBounds)
        StyledText(modifier=Modifier
            .padding(start = 5.dp), text = title, color = accentColor, singleLine = true, style = titleStyle)
        // The tooltip anchor is only shown when there is badge text to display
        if(!badge.isNullOrEmpty()){
            PointTooltipBox(Modifier.padding(start = 3.dp), tooltipState, positionProvider
                , { tooltipState.dismiss() }
                , tooltip = { PointTooltipBubble(positionProvider, badge, tooltipState) }) {
                PointTooltipIcon(tooltipState)
            }
        }
        // The weight is only allowed inside a Row. It takes up all the leftover width, so the
        // subtitle sits at the end however short the title is.
        Spacer(modifier = Modifier.weight(1f))
        StyledText(modifier=Modifier, text = subtitle, color = textColor, singleLine = true
            , underline = false, style = subtitleStyle)
    }
}
/**
 * Shows a title row, then up to three optional sections in a fixed order, then a dashed divider. A
 * null list skips its section. An empty list still draws it: the badge surfaces then show an empty
 * bordered box.
 */
@Composable
fun PointSummaryCard(
    modifier: Modifier,
    title: String,
    subtitle: String? = null,
    primaryItems: List<ItemInfo>? = null,
    secondaryItems: List<ItemInfo>? = null,
    tertiaryItems: List<ItemInfo>? = null
){
    Column(verticalArrangement = Arrangement.Top, modifier = modifier){
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()){
            // The title takes the leftover width, so a subtitle that is not null sits at the right
            // end of the row.
            StyledText(modifier=Modifier.weight(1f), text = title, color = PaletteColors.paletteColor04
                , singleLine = true, style = TextStyles.titleStyle)
            if(subtitle != null){
                StyledText(text = subtitle, color = PaletteColors.paletteColor08, singleLine = true, style = TextStyles.titleStyle)
            }
        }
        primaryItems?.let {
            PointItemList(Modifier.padding(top = 3.dp).fillMaxWidth(), it)
        }
        secondaryItems?.let {
            // Secondary and tertiary sections differ only in border color, icon and text colors.
            // Each gets 15dp of top spacing.
            PointBadgeSurface(Modifier.padding(top = 15.dp).fillMaxWidth(), accentColor = PaletteColors.paletteColor13
                , items = it, painter = painterResource(PdsResources.drawable.pds_ic_payco_point_oval_red)
                , titleStyle = TextStyles.badgeStyle, subtitleStyle = TextStyles.badgeStyle
                , textColor = PaletteColors.pointTextColor
                , backgroundColor = PaletteColors.pointTextColor)
        }
        tertiaryItems?.let {
            PointBadgeSurface(Modifier.padding(top = 15.dp).fillMaxWidth(), accentColor = PaletteColors.paletteColor09
                , items = it, painter = painterResource(PdsResources.drawable.pds_ic_payco_point_oval_black_medium)
                , titleStyle = TextStyles.badgeStyle, subtitleStyle = TextStyles.badgeStyle
                , textColor = PaletteColors.paletteColor06
                , backgroundColor = PaletteColors.paletteColor06)
        }
        // The divider is always drawn, even when all three lists are null.
        Image(
            painterResource(R.drawable.dash_line),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth(),
        )
    }

}
/**
 * Only the text inside carries the click handler, so taps on the rest of the rounded surface do
 * nothing.
 */
@Composable
fun PointActionButton(modifier: Modifier, text: String
                      , onClick: () -> Unit ){

    val listState = rememberLazyListState()
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = PaletteColors.highlightColor
    ){
        // The list holds a single item, so the list state only tracks the scroll of that one
        // entry.
        LazyColumn(state = listState) {
            item {
                Text(text = text, modifier = Modifier.clickable(onClick = onClick))
            }
        }
    }
}
/**
 * Renders one PointInfoItem per entry inside a bordered, rounded surface. Null keys and values
 * become empty strings.
 */
@Composable
fun PointBadgeSurface(modifier: Modifier, accentColor: Color, items:List<ItemInfo>
                      , painter: Painter, titleStyle: TextStyle, subtitleStyle: TextStyle
                      , textColor: Color, backgroundColor: Color){
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = PaletteColors.paletteColor02,
        border = BorderStroke(1.dp, accentColor)
    ){
        Column {
            for (item in items){
                // By position, textColor becomes the title color and backgroundColor becomes the
                // subtitle color. Each item's description becomes the badge, so its tooltip shows
                // only when the description is non-empty.
                PointInfoItem(Modifier.fillMaxWidth(), item.key ?: "", item.value ?: "", painter
                    , titleStyle, subtitleStyle, textColor, backgroundColor, item.description)
            }
        }
    }
}
/**
 * Fills all three sections so the card can be previewed with every part shown.
 */
@Preview
@Composable
fun PointSummaryPreview() {
    val primaryItems = ArrayList<ItemInfo>()
    // This gives primary keys "0", "1" and "2", each with an empty value.
    for (i in 0 until 3) {
        primaryItems.add(ItemInfo("" + i, ""))
    }
    val secondaryItems = ArrayList<ItemInfo>()
    val secondaryItem = ItemInfo("", "")
    // An empty description leaves the badge empty, so this preview row shows no tooltip anchor.
    secondaryItem.description = ""
    secondaryItems.add(secondaryItem)
    val tertiaryItems = ArrayList<ItemInfo>()
    tertiaryItems.add(ItemInfo("", ""))
    // The card is wrapped in the app theme so that it is rendered under that theme in the preview.
    PointTheme {
        PointSummaryCard(Modifier, "", null, primaryItems, secondaryItems, tertiaryItems)
    }
}
/**
 * Stacks key/value lines with 3dp between them, each stretched to full width so the pair can
 * spread across the row.
 */
@Composable
fun PointItemList(modifier: Modifier, items: List<ItemInfo>){
    androidx.compose.foundation.layout.Column(modifier = modifier, horizontalAlignment = Alignment.Start
        , verticalArrangement = Arrangement.spacedBy(3.dp)){
        for (item in items){
            // Null keys or values fall back to empty strings, so an entry with nulls still takes
            // up a line.
            KeyValueText(Modifier
                .fillMaxWidth(), item.key?:"", item.value?:""
                , TextStyles.itemStyle, PaletteColors.highlightColor
                , valueStyle = TextStyles.itemStyle, valueColor = PaletteColors.valueTextColor)
        }

    }
}
