/*
 * Draws a segmented tab row in Compose in which each tab is a clickable rounded Box with centred
 * text, and a rounded indicator marks the selected tab. TicketTabRow emits every tab Box first and
 * the indicator Box last, and its custom measure policy depends on that order rather than on
 * layout ids. It splits the width evenly between the tabs and places the indicator in the slot
 * given by an animated selection value. The caller owns the selection: a click only reports an
 * index through onTabClick, and the row changes only when a new selectedIndex is passed in.
 */
package app.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * The tabs list must not be empty, because the measure policy divides the maximum width by
 * tabs.size and integer division by zero throws.
 */
@Composable
fun TicketTabRow(
    modifier: Modifier,
    selectedIndex: Int,
    tabs: List<TextValue>,
    onTabClick: (Int) -> Unit,
) {
    // The key comes from OffsetSeed XORed with a constant and is cut to a Short, so only its low
    // 16 bits reach the loop below.
    val labelKey = (OffsetSeed.getSeedValue() xor 0xffffb3a2.toInt()).toShort()
    val labelSeed = OffsetSeed.getSeedValue()
    // A second OffsetSeed read is combined bitwise with two constants to give a shift that the
    // loop subtracts.
    val labelShift = ((labelSeed or 0xffffdc98.toInt()) and (labelSeed.inv() or (-9064).inv())).toShort()
    // The array is sized to the encoded text's char count, which is an upper bound on its code
    // points; labelLength records how many slots were filled.
    val labelCodePoints = IntArray("".length)
    val labelReader = EncodedTextReader("")
    var labelLength = 0
    while (labelReader.hasNext()) {
        val codePoint = labelReader.nextCodePoint()
        val shifter = GlyphShifter.forCodePoint(codePoint)
        // Each output code point is the input's shifter offset plus the key plus its index, minus
        // the shift, so the same input character decodes differently at each position.
        labelCodePoints[labelLength] = shifter.fromOffset(labelKey + labelLength + shifter.toOffset(codePoint) - labelShift)
        labelLength++
    }
    // The value tweens over 200 ms from the previous selectedIndex to the new one, and the decoded
    // label only names the animation for tooling.
    val indicatorOffset by animateFloatAsState(
        targetValue = selectedIndex.toFloat(),
        animationSpec = tween(durationMillis = 200),
        label = String(labelCodePoints, 0, labelLength),
    )
    Layout(
        content = {
            tabs.forEachIndexed { index, _ ->
                val tabSeed = MaskSeed.getSeedValue()
                // The measure policy identifies tabs by their order, so the layout id set here
                // does not affect where a tab is placed.
                Box(
                    modifier = Modifier
                        .layoutId(PayloadCodec.decodeString("", (((-5901).inv() and tabSeed) or (tabSeed.inv() and 0x170c.inv())).toShort()))
                        .clip(RoundedCornerShape(16.dp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onTabClick(index) },
                ) {
                    // Colour and text style both switch on index == selectedIndex, so the selected
                    // tab changes at once while the indicator animates.
                    Text(
                        text = tabs[index].text,
                        modifier = Modifier.align(Alignment.Center),
                        color = if (index == selectedIndex) PaletteColors.paletteColor04 else PaletteColors.paletteColor05,
                        textAlign = TextAlign.Center,
                        style = if (index == selectedIndex) TextStyles.selectedStyle else TextStyles.unselectedStyle
                    )
                }
            }

            Box(
                modifier = Modifier
                    .layoutId(IntMath.decode("", (SaltSeed.getSeedValue() xor 0x2553).toShort()))
                    .clip(RoundedCornerShape(12.dp))
                    .background(PaletteColors.paletteColor26)
            )
        },
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(PaletteColors.paletteColor01)
            .padding(4.dp),
        measurePolicy = { measurables, constraints ->
            // The indicator is emitted after all tabs, so it is the last measurable.
            val tabMeasurables = measurables.dropLast(1)
            val indicatorMeasurable = measurables.last()

            val itemWidth = constraints.maxWidth / tabs.size
            val itemHeight = constraints.maxHeight

            val placeables = tabMeasurables.map { measurable ->
                measurable.measure(
                    Constraints.fixed(itemWidth, itemHeight)
                )
            }
            val indicatorWidth = itemWidth - 8.dp.roundToPx()

            val indicatorHeight = itemHeight - 8.dp.roundToPx()

            layout(constraints.maxWidth, constraints.maxHeight) {
                // Tab i starts at i * itemWidth; with maxWidth 300 and 3 tabs, the tabs start at
                // 0, 100 and 200.
                placeables.forEachIndexed { index, placeable ->
                    placeable.placeRelative(index * itemWidth, 0)
                }

                // The indicator is 8 dp narrower and shorter than a slot, which leaves a 4 dp
                // margin on each side.
                val indicatorPlaceable = indicatorMeasurable.measure(
                    Constraints.fixed(indicatorWidth, indicatorHeight)
                )

                // The animated offset is rounded to the nearest index before scaling, so the
                // indicator sits in whole slots. At density 1 with itemWidth 100 and
                // indicatorWidth 92, index 1 gives x = 100 + 50 - 46 = 104.
                indicatorPlaceable.placeRelative(
                    x = indicatorOffset.roundToInt() * itemWidth + itemWidth / 2 - indicatorWidth / 2,
                    y = 4.dp.roundToPx()
                )
            }
        }
    )
}

/**
 * Renders two rows, one with a single tab and one with three, and each row keeps its own selection
 * state.
 */
@Preview(showBackground = true)
@Composable
fun TicketTabRowPreview() {
    val tabs = ArrayList<TextValue>()
    // The first preview row has a single tab, so its indicator can only sit in slot 0.
    tabs.add(TextValue(IntMath.decode("", (XorSeed.getSeedValue() xor 0x1568).toShort())))
    var selectedTab by remember { mutableIntStateOf(0) }

    val ticketTabs = ArrayList<TextValue>()
    val firstSeed = ModulusSeed.getSeedValue()
    // This key is derived from ModulusSeed in the same way as the other keys; the decode loop
    // below adds it and the position without a separate shift.
    val firstKey = (((-23910).inv() and firstSeed) or (firstSeed.inv() and 0x5d65.inv())).toShort()
    val firstCodePoints = IntArray("".length)
    val firstReader = EncodedTextReader("")
    var firstLength = 0
    while (firstReader.hasNext()) {
        val codePoint = firstReader.nextCodePoint()
        val shifter = GlyphShifter.forCodePoint(codePoint)
        firstCodePoints[firstLength] = shifter.fromOffset(firstKey + firstLength + shifter.toOffset(codePoint))
        firstLength++
    }
    ticketTabs.add(TextValue(String(firstCodePoints, 0, firstLength)))

    val middleSeed = SeedProviderT.getSeedValue()
    // The middle label comes from IntMath.decode with a key derived from SeedProviderT.
    ticketTabs.add(TextValue(IntMath.decode("", (((-20606).inv() and middleSeed) or (middleSeed.inv() and 0x507d.inv())).toShort())))

    val lastSeed = MaskSeed.getSeedValue()
    val lastKey = (((-3921).inv() and lastSeed) or (lastSeed.inv() and 0xf50.inv())).toShort()
    val lastMaskSeed = MaskSeed.getSeedValue()
    val lastMask = ((lastMaskSeed or 0xffff9b71.toInt()) and (lastMaskSeed.inv() or (-25743).inv())).toShort()
    val lastCodePoints = IntArray("".length)
    val lastReader = EncodedTextReader("")
    var lastLength = 0
    while (lastReader.hasNext()) {
        val codePoint = lastReader.nextCodePoint()
        val shifter = GlyphShifter.forCodePoint(codePoint)
        // This loop subtracts the key plus the position from each offset and then adds the mask,
        // which is the reverse direction of the loop above.
        lastCodePoints[lastLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (lastKey + lastLength) + lastMask)
        lastLength++
    }
    ticketTabs.add(TextValue(String(lastCodePoints, 0, lastLength)))
    var selectedTicketTab by remember { mutableIntStateOf(0) }
    AppTheme {
        // The click handler writes the index back into remembered state, and recomposition then
        // passes it down as selectedIndex.
        TicketTabRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            selectedIndex = selectedTab,
            tabs = tabs,
            onTabClick = { index ->
                selectedTab = index
            }
        )

        TicketTabRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            selectedIndex = selectedTicketTab,
            tabs = ticketTabs,
            onTabClick = { index ->
                selectedTicketTab = index
            }
        )
    }
}
