/*
 * Builds fixed two-sided text rows for several screens, decoding each row's strings at run time
 * and laying them out through shared row helpers. TitleColumn, ListColumn, ErrorMessageColumn,
 * PlaceholderRow, EmptyStateRow and ErrorBanner each derive 16-bit keys from seed calls, turn
 * encoded text into display strings and pass a primary and a secondary string to
 * TextRowWithSecondary. That helper hands both to TwoPaneRow, which places one at the start and
 * one at the end of a Row, while ShowText renders each side. LabeledMessage follows the same path
 * but renders through StyledText. Nothing is remembered, so every recomposition decodes the
 * strings again.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Stacks two rows whose sides are both single-line, so each side may shrink and end in an
 * ellipsis.
 */
@Composable
fun TitleColumn(
) {
    Column {
        val text = run {
            val seed = VY.lR()
            // Mixes the seed bitwise with two constants and keeps the low 16 bits through
            // toShort(); the key later enters Int arithmetic, since Short plus Short yields Int in
            // Kotlin, so key + key cannot wrap at 16 bits.
            val key = (((-15384).inv() and seed) or (seed.inv() and 0x3c17.inv())).toShort()
            // Sized by the input's char count while each loop pass fills one slot, so a code point
            // spanning two chars leaves spare slots at the end, and String(codes, 0, length)
            // copies only the filled prefix.
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = CharCodec.of(codePoint)
                // The codec picked for this code point maps it into its own code space and back,
                // with a shift between: twice the key plus the position is subtracted, so with key
                // 5, index 0 subtracts 10 and index 3 subtracts 13.
                codes[length] = glyph.fromCode(glyph.toCode(codePoint) - (key + key + length))
                length++
            }
            String(codes, 0, length)
        }
        val secondaryText = run {
            val seed = QR.lR()
            StringDecoderR.decode("", ((seed or 0xffffdf65.toInt()) and (seed.inv() or (-8347).inv())).toShort())
        }
        // Both flags are true, so TextRowWithSecondary weights both slots and TwoPaneRow adds no
        // spacer.
        TextRowWithSecondary(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            secondaryText = secondaryText,
            singleLine = true,
            secondarySingleLine = true,
        )
        val nextText = run {
            val key = (QR.lR() xor 0x66d9).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = CharCodec.of(codePoint)
                // Here the shift is added rather than subtracted and uses three times the key:
                // with key 2, index 1 adds 7.
                codes[length] = glyph.fromCode(key + key + key + length + glyph.toCode(codePoint))
                length++
            }
            String(codes, 0, length)
        }
        val nextSecondaryText = run {
            val seed = TJ.lR()
            val key = ((seed or 0xffffc3eb.toInt()) and (seed.inv() or (-15381).inv())).toShort()
            val offsetSeed = TJ.lR()
            // Key and offset come from two separate seed calls, each mixed with its own constants
            // and narrowed to 16 bits.
            val offset = ((offsetSeed or 0xffffff3d.toInt()) and (offsetSeed.inv() or (-195).inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = CharCodec.of(codePoint)
                // Net shift is offset minus key minus position: key 4, offset 10, index 2 gives
                // plus 4.
                codes[length] = glyph.fromCode(glyph.toCode(codePoint) - (key + length) + offset)
                length++
            }
            String(codes, 0, length)
        }
        TextRowWithSecondary(
            modifier = Modifier.fillMaxWidth(),
            text = nextText,
            secondaryText = nextSecondaryText,
            singleLine = true,
            secondarySingleLine = true,
        )
    }
}

@Composable
fun ListColumn(
) {
    Column {
        // A single XOR of the seed with a constant, narrowed to Short, is the whole key for this
        // decode.
        val text = StringDecoderR.decode("", (VY.lR() xor 0xfffffaa1.toInt()).toShort())
        val secondaryText = run {
            val key = (TJ.lR() xor 0xffff861e.toInt()).toShort()
            val seed = TJ.lR()
            IntMath.decode("", key, (((-4999).inv() and seed) or (seed.inv() and 0x1386.inv())).toShort())
        }
        // Only the primary side is single-line, so only the start slot is weighted; Row measures
        // the unweighted end slot first, and the start text gets what is left and ellipsizes if it
        // does not fit.
        TextRowWithSecondary(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            secondaryText = secondaryText,
            singleLine = true,
        )
        val nextText = run {
            val seed = TJ.lR()
            val key = (((-26354).inv() and seed) or (seed.inv() and 0x66f1.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = CharCodec.of(codePoint)
                // The shift is the key plus the position, subtracted: key 7 at index 2 subtracts
                // 9.
                codes[length] = glyph.fromCode(glyph.toCode(codePoint) - (key + length))
                length++
            }
            String(codes, 0, length)
        }
        TextRowWithSecondary(
            modifier = Modifier.fillMaxWidth(),
            text = nextText,
            secondaryText = StringDecoderR.decode("", (VY.lR() xor 0xffffa7e1.toInt()).toShort()),
            singleLine = true,
        )
    }
}

@Composable
fun ErrorMessageColumn(
) {
    Column {
        val text = run {
            val seed = Xd.lR()
            val key = (((-26551).inv() and seed) or (seed.inv() and 0x67b6.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = CharCodec.of(codePoint)
                codes[length] = glyph.fromCode(glyph.toCode(codePoint) - (key + key + length))
                length++
            }
            String(codes, 0, length)
        }
        // The mirror of ListColumn: only the secondary side is single-line, so the end slot
        // carries the weight and the start text keeps its own width.
        TextRowWithSecondary(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            secondaryText = StringDecoderR.decode("", (QR.lR() xor 0x282a).toShort()),
            secondarySingleLine = true,
        )
        val nextText = run {
            val seed = QR.lR()
            LCQ.VR("", ((seed or 0xffffbfce.toInt()) and (seed.inv() or (-16434).inv())).toShort())
        }
        val nextSecondaryText = run {
            val seed = VY.lR()
            val key = (((-5251).inv() and seed) or (seed.inv() and 0x1482.inv())).toShort()
            val offsetSeed = VY.lR()
            val offset = (((-1676).inv() and offsetSeed) or (offsetSeed.inv() and 0x68b.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = CharCodec.of(codePoint)
                // Same offset-minus-key-minus-position shift as in TitleColumn, with key and
                // offset drawn from two separate VY seed calls.
                codes[length] = glyph.fromCode(glyph.toCode(codePoint) - (key + length) + offset)
                length++
            }
            String(codes, 0, length)
        }
        TextRowWithSecondary(
            modifier = Modifier.fillMaxWidth(),
            text = nextText,
            secondaryText = nextSecondaryText,
            secondarySingleLine = true,
        )
    }
}

@Composable
fun PlaceholderRow(
) {
    val modifier = Modifier.fillMaxWidth()
    val text = run {
        val seed = QR.lR()
        // Two keys from two separate QR seed calls go to this decode, one mixed bitwise with a
        // constant and one XORed.
        IntMath.decode("", ((28847.inv() and seed) or (seed.inv() and 0x70af)).toShort(), (QR.lR() xor 0x468c).toShort())
    }
    val secondarySeed = Kd.lR()
    // No single-line flags are passed, so neither slot is weighted and TwoPaneRow inserts its
    // spacer between them; both texts may wrap.
    TextRowWithSecondary(
        modifier = modifier,
        text = text,
        secondaryText = LCQ.kl(
            "",
            ((21298.inv() and secondarySeed) or (secondarySeed.inv() and 0x5332)).toShort(),
            (Kd.lR() xor 0x65e5).toShort()
        ),
    )
}

@Composable
fun EmptyStateRow(
) {
    val modifier = Modifier.fillMaxWidth()
    val text = run {
        val seed = QR.lR()
        val secondSeed = QR.lR()
        WCQ.Jl(
            "",
            ((9377.inv() and seed) or (seed.inv() and 0x24a1)).toShort(),
            ((secondSeed or 0x4023) and (secondSeed.inv() or 16419.inv())).toShort()
        )
    }
    val secondarySeed = Wd.lR()
    TextRowWithSecondary(
        modifier = modifier,
        text = text,
        secondaryText = StringDecoderR.decode("", ((secondarySeed or 0x5243) and (secondarySeed.inv() or 21059.inv())).toShort()),
    )
}

@Composable
fun ErrorBanner(
) {
    val modifier = Modifier.fillMaxWidth()
    val text = StringDecoderR.decode("", (QR.lR() xor 0x460f).toShort())
    val secondaryText = run {
        val key = (Xd.lR() xor 0xffffd549.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = CharCodec.of(codePoint)
            // Three times the key plus the position is subtracted: key 1 at index 4 subtracts 7.
            codes[length] = glyph.fromCode(glyph.toCode(codePoint) - (key + key + key + length))
            length++
        }
        String(codes, 0, length)
    }
    TextRowWithSecondary(
        modifier = modifier,
        text = text,
        secondaryText = secondaryText,
    )
}

/**
 * With singleLine, text stops at one line and ends in an ellipsis; otherwise lines are unlimited
 * and any overflow is clipped.
 */
@Composable
fun ShowText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = TextStyles.body,
    color: Color = PaletteColors.paletteColor04,
    singleLine: Boolean = false,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        softWrap = true,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style,
    )
}

@Composable
fun TwoPaneRow(
    modifier: Modifier = Modifier,
    start: @Composable () -> Unit,
    end: @Composable () -> Unit,
    startWeighted: Boolean = false,
    endWeighted: Boolean = false,
) {
    // SpaceBetween pushes the end slot to the far edge when both slots fit in the width.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f, fill = false) gives a slot at most the room left after unweighted children
        // and lets it shrink below that, so its text can ellipsize instead of pushing the other
        // slot out; fill = false keeps it from growing past its content.
        val startModifier = if (startWeighted) Modifier.weight(1f, fill = false) else Modifier
        val endModifier = if (endWeighted) Modifier.weight(1f, fill = false) else Modifier
        Box(modifier = startModifier) { start() }
        // Without any weighted slot, a spacer takes the free room between both slots.
        if (!startWeighted && !endWeighted) {
            Spacer(modifier = Modifier.weight(1f, fill = false))
        }
        // The 6.dp start padding keeps a gap between the two texts whichever slot is weighted.
        Box(modifier = endModifier.padding(start = 6.dp)) { end() }
    }
}

@Composable
fun TextRowWithSecondary(
    modifier: Modifier = Modifier,
    text: String,
    secondaryText: String,
    style: TextStyle = TextStyles.body,
    color: Color = PaletteColors.paletteColor04,
    singleLine: Boolean = false,
    secondaryStyle: TextStyle = TextStyles.body,
    secondaryColor: Color = PaletteColors.paletteColor04,
    secondarySingleLine: Boolean = false,
) {
    // Each side's single-line flag doubles as its weight flag, so only a side that can ellipsize
    // is allowed to shrink.
    TwoPaneRow(
        modifier = modifier,
        start = { ShowText(text = text, style = style, color = color, singleLine = singleLine) },
        end = {
            ShowText(
                text = secondaryText,
                style = secondaryStyle,
                color = secondaryColor,
                singleLine = secondarySingleLine,
            )
        },
        startWeighted = singleLine,
        endWeighted = secondarySingleLine,
    )
}

@Composable
fun LabeledMessage(
    modifier: Modifier = Modifier,
    label: String,
    text: String,
    labelStyle: TextStyle = TextStyles.body,
    labelColor: Color = PaletteColors.paletteColor04,
    labelSingleLine: Boolean = false,
    textStyle: TextStyle = TextStyles.body,
    textColor: Color = PaletteColors.paletteColor04,
    textSingleLine: Boolean = false,
) {
    // Same layout rules as TextRowWithSecondary; only the renderer differs.
    TwoPaneRow(
        modifier = modifier,
        start = { StyledText(text = label, style = labelStyle, color = labelColor, singleLine = labelSingleLine) },
        end = { StyledText(text = text, style = textStyle, color = textColor, singleLine = textSingleLine) },
        startWeighted = labelSingleLine,
        endWeighted = textSingleLine,
    )
}

@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = TextStyles.body,
    color: Color = PaletteColors.paletteColor04,
    singleLine: Boolean = false,
) {
    // Same line and overflow rules as ShowText, but softWrap is left at Text's default instead of
    // being set explicitly.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style,
    )
}
