/*
 * Builds the home-screen card-link button from a padded, full-width modifier and a brand and title
 * produced at runtime from seed-derived keys. These parts are bundled into a button model and
 * handed to LinkButton.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.HomeWelfarePointPhysicalCardLinkButton

object HomeWelfareCardLinkContent {
    // Renders the "link welfare card" button for the home screen
    @Composable
    fun Content() {
        val modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth()

        val buttonBrand = ShortKeyDecoder.decode("", (PrimaryKeySeed.value() xor 0x6e93).toShort())

        // The title is kept encoded and decoded character by character
        val titleKey = (SecondaryKeySeed.value() xor 0xea4).toShort()
        // Key and step both come from SecondaryKeySeed, so changing that seed changes every
        // produced title character.
        val titleStep = (SecondaryKeySeed.value() xor 0x65cf).toShort()
        val titleCodes = IntArray("".length)
        val titleReader = EncodedStringReader("")
        var titleLength = 0
        while (titleReader.hasNext()) {
            val encoded = titleReader.next()
            val codec = CharCodec.of(encoded)
            // Each code is lowered by titleKey xor (index * titleStep), so the offset differs per
            // position; at index 0 it is titleKey alone.
            titleCodes[titleLength] = codec.fromCode(codec.toCode(encoded) - (titleKey.toInt() xor (titleLength * titleStep)))
            titleLength++
        }
        // Only the first titleLength slots are filled, so the string takes just that prefix.
        val title = String(titleCodes, 0, titleLength)

        val brandButtonModel = HomeWelfarePointPhysicalCardLinkButton(
            brand = buttonBrand,
            title = title
        )

        LinkButton(modifier, TextNonNullConsumer, brandButtonModel)
    }
}
