/*
 * Draws a payment option as a header item above a full-width row holding a summary card and a
 * trailing arrow icon. Tapping the card or the arrow calls onClick with the option's alias and
 * number, or with empty strings when the option is null. A missing alias, number or network is
 * replaced by a string built at run time from seed values and decoders.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun renderCardContent(
    modifier: Modifier,
    paymentOption: PaymentOption2?,
    onClick: (action: String, paymentOptionType: String) -> Unit,
) {
    // Remembered across recompositions, so both clickable modifiers below report presses to one
    // shared source.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
            // The header label comes from a decoder given two short values, each made by mixing a
            // seed read with a fixed constant through bitwise operations.
            val titleKey = (SeedProviderT.seed() xor 0xffff8e75.toInt()).toShort()
            val titleSeed = SeedProviderT.seed()
            WalletUiComponents.WalletCountItem(
                Modifier,
                StringDecoderW.decode(
                    "",
                    titleKey,
                    (((-13911).inv() and titleSeed) or (titleSeed.inv() and 0x3656.inv())).toShort()
                ),
                null,
                false,
                {},
                ""
            )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the card all the row width left after the fixed 24 dp arrow.
            WalletUiComponents.WalletSummaryCard(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = remember(paymentOption, onClick) {
                            {
                                // The lambda is keyed on paymentOption and onClick, so it is
                                // rebuilt when either changes and never keeps an old option.
                                onClick(paymentOption?.alias.orEmpty(), paymentOption?.number.orEmpty())
                            }
                        }
                    ),
                alias = paymentOption?.alias ?: run {
                    val seed = SeedProviderT.seed()
                    StringDecoderM.decode(
                        "",
                        ((seed or 0xffffe1fb.toInt()) and (seed.inv() or (-7685).inv())).toShort()
                    )
                },
                expiry = paymentOption?.expiry,
                number = paymentOption?.number ?: run {
                    val seed = SeedProviderT.seed()
                    val key = (((-21916).inv() and seed) or (seed.inv() and 0x559b.inv())).toShort()
                    // The buffer is sized by the char count, which is never smaller than the code
                    // point count, so each write has room.
                    val codePoints = IntArray("".length)
                    val cursor = CodePointIterator("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.decode(codePoint)
                        val doubled = key + key
                        // Since (a and b) + (a or b) equals a + b, shift is doubled + key, three
                        // times key; for key 5, doubled is 10 and shift is 15.
                        val shift = (doubled and key.toInt()) + (doubled or key.toInt())
                        // By the same identity each code point drops by shift plus its index; with
                        // shift 15, index 2 drops by 17 before re-encoding.
                        codePoints[length] = codec.encode(value - ((shift and length) + (shift or length)))
                        // This equals length + 1, moving the write index once per code point.
                        length = (length and 1) + (length or 1)
                    }
                    // Only the first length slots were written, so the string stops there.
                    String(codePoints, 0, length)
                },
                brand = paymentOption?.brand,
                network = paymentOption?.network ?: run {
                    // The network fallback uses another seed provider and a single-key decoder.
                    val seed = SeedProviderH.seed()
                    StringDecoderH.decode("", ((seed or 0x2922) and (seed.inv() or 10530.inv())).toShort())
                },
                isSelectMode = false
            )
            Image(
                painter = painterResource(id = R.drawable.ic24_arrow_right_line_black),
                contentDescription = run {
                    val keySeed = SeedProviderV.seed()
                    val stepSeed = SeedProviderV.seed()
                    StringDecoderU.decode(
                        "",
                        (((-27137).inv() and keySeed) or (keySeed.inv() and 0x6a00.inv())).toShort(),
                        (((-3150).inv() and stepSeed) or (stepSeed.inv() and 0xc4d.inv())).toShort()
                    )
                },
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = rememberRipple(bounded = false),
                        onClick = remember(onClick, paymentOption) {
                            {
                                // Same callback as the card, but this target shows an unbounded
                                // ripple while the card has no indication.
                                onClick(paymentOption?.alias.orEmpty(), paymentOption?.number.orEmpty())
                            }
                        }
                    )
                    .then(Modifier.size(24.dp)),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(color = DyRegistry.iconTint()),
            )
        }
    }
}
