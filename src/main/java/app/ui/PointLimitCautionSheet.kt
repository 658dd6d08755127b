/*
 * Renders a caution sheet: a highlighted title, one label-and-description row per item, a list of
 * label strings and a full-width close button. CautionSheet lays out the content, passes each
 * entry of items to CautionItem and the labels to CautionList, and hands onClose to the button
 * unchanged. CautionSheetPreview builds five CardItem2 entries from strings computed at runtime
 * and shows them inside AppTheme.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun CautionSheet(
    modifier: Modifier,
    items: List<CardItem2>,
    labels: List<String>,
    onClose: () -> Unit,
) {
    // The caller's modifier applies only to this outer column, which keeps the content block and
    // the close button 36dp apart; the inner pieces start from a fresh Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(36.dp),
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                modifier = Modifier.padding(bottom = 20.dp),
                text = stringResource(Res.string.point_family_input_limit_caution_sheet_title),
                style = TextStyles.titleStyle,
                color = PaletteColors.highlightColor,
            )

            // Items render in list order. CautionItem is called without showDivider, so every row,
            // the last included, gets its divider. An empty items list leaves only the title and
            // the label list.
            for (index in items.indices) {
                val item = items[index]
                CautionItem(
                    modifier = Modifier.fillMaxWidth(),
                    title = item.title,
                    description = item.description,
                )
            }

            // The label list sits 20dp below the last item, inside the same 24dp horizontal
            // padding as the items.
            CautionList(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                items = labels,
                style = TextStyles.bodyStyle,
                color = PaletteColors.paletteColor05,
            )
        }

        // The button sits outside the padded inner column, so it spans the full width of the outer
        // column without the 24dp inset.
        TitledButton(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(PdsRes.string.pds_appbar_close),
            onClick = onClose,
        )
    }
}

/**
 * A null title or description falls back to an empty string, so LabeledMessage always receives
 * non-null text; showDivider lets callers drop the trailing 1dp divider.
 */
@Composable
fun CautionItem(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    showDivider: Boolean = true,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        LabeledMessage(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(),
            title = title ?: "",
            titleStyle = TextStyles.bodyStyle,
            titleColor = PaletteColors.highlightColor,
            description = description ?: "",
            descriptionStyle = TextStyles.secondaryStyle,
            descriptionColor = PaletteColors.paletteColor04,
        )

        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = PaletteColors.paletteColor02,
            )
        }
    }
}

/**
 * buildList keeps the five entries in the order they are added, and that order is the order they
 * render.
 */
@Preview
@Composable
fun CautionSheetPreview() {
    val state = buildList {
        // Each key is a seed provider's int XORed with a constant and narrowed to Short; the
        // decoded results are only stored and passed on.
        val firstTitle = AppUtils2.decodeWithOffset("", (SeedGenerator.getCachedInt() xor 0x74c8).toShort(), (SeedGenerator.getCachedInt() xor 0x21b1).toShort())
        val firstDescription = StringDecoder2.decodeWithKeyA("", (SeedGenerator.getCachedInt() xor 0x20bb).toShort(), (SeedGenerator.getCachedInt() xor 0x621e).toShort())
        add(CardItem2(firstTitle, firstDescription))

        val secondTitle = AppUtils2.decodeWithKey("", (SecureSeed.randomInt() xor 0x4eb2).toShort(), (SecureSeed.randomInt() xor 0x2cfd).toShort())
        // Inline decoding: table entry xor a per-position key, added to each code point's value
        val secondKey = (SeedProviderT.nextInt() xor 0xfffffdb7.toInt()).toShort()
        val secondStep = (SeedProviderT.nextInt() xor 0xfffff4ab.toInt()).toShort()
        // The buffer is sized by the input's char count, which bounds the number of code points,
        // since a code point takes one or two chars. secondCount records how many slots were
        // filled, and only those are used to build the string.
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondCount = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val shifter = CharShifter.of(codePoint)
            val value = shifter.toValue(codePoint)
            // The modulo wraps the index, so positions past the end of the table start again from
            // its first entry.
            val tableEntry = ShortTable.values[secondCount % ShortTable.values.size]
            // The Short key is promoted to Int by the addition; e.g. key 3, step 5 at position 2
            // gives 3 + 3 + 10 = 16.
            val mask = secondKey + secondKey + secondCount * secondStep
            secondCodes[secondCount] = shifter.fromValue((tableEntry.toInt() xor mask) + value)
            secondCount++
        }
        val secondDescription = String(secondCodes, 0, secondCount)
        add(CardItem2(secondTitle, secondDescription))

        val thirdTitleKey = (SeedProviderH.getIntValue() xor 0x779f).toShort()
        val thirdTitleCodes = IntArray("".length)
        val thirdTitleReader = CodePointReader("")
        var thirdTitleCount = 0
        while (thirdTitleReader.hasNext()) {
            val codePoint = thirdTitleReader.next()
            val shifter = CharShifter.of(codePoint)
            // The key XORed with the position is subtracted from each value; e.g. key 0x10 at
            // position 1 subtracts 0x11.
            thirdTitleCodes[thirdTitleCount] = shifter.fromValue(shifter.toValue(codePoint) - (thirdTitleKey.toInt() xor thirdTitleCount))
            thirdTitleCount++
        }
        val thirdTitle = String(thirdTitleCodes, 0, thirdTitleCount)
        val thirdDescriptionKey = (SeedProviderH.getIntValue() xor 0x7a7d).toShort()
        val thirdDescriptionOffset = (SeedProviderH.getIntValue() xor 0x3c2f).toShort()
        val thirdDescriptionCodes = IntArray("".length)
        val thirdDescriptionReader = CodePointReader("")
        var thirdDescriptionCount = 0
        while (thirdDescriptionReader.hasNext()) {
            val codePoint = thirdDescriptionReader.next()
            val shifter = CharShifter.of(codePoint)
            val value = shifter.toValue(codePoint)
            // The value is shifted by key, offset and position together; e.g. key 2, offset 3,
            // position 4 and value 100 give 109.
            thirdDescriptionCodes[thirdDescriptionCount] = shifter.fromValue(thirdDescriptionKey + thirdDescriptionCount + value + thirdDescriptionOffset)
            thirdDescriptionCount++
        }
        val thirdDescription = String(thirdDescriptionCodes, 0, thirdDescriptionCount)
        add(CardItem2(thirdTitle, thirdDescription))

        val fourthTitle = PayloadParser.transformStringWithTable("", (MersenneRandom.nextInt() xor 0xffffb5eb.toInt()).toShort())
        // The fourth entry reuses the first description instead of computing a new one.
        val fourthDescription = firstDescription
        add(CardItem2(fourthTitle, fourthDescription))

        val fifthTitle = StringDecoder2.decodeWithKeyB("", (PcgRandom.nextLong().toInt() xor 0xffff8ede.toInt()).toShort(), (PcgRandom.nextLong().toInt() xor 0xffffebf9.toInt()).toShort())
        val fifthDescription = CertificateUtil.decodeStringB("", (RandomGenerator.getSeedInt() xor 0xffff9c33.toInt()).toShort())
        add(CardItem2(fifthTitle, fifthDescription))
    }

    AppTheme {
        // The built list is passed to PointGuideBlockLambda inside AppTheme, so the preview
        // renders with the app's theme.
        PointGuideBlockLambda(items = state)
    }
}
