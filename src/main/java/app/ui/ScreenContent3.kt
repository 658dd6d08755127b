/*
 * Renders an image card with a multi-line text field laid over it, a character counter under the
 * field and overlaid divider lines, plus a preview that connects the card to local state. Preview
 * keeps the text in remembered state and passes it down through ImageCard to InputField, and edits
 * come back up through onTextChange. Counter shows the current text length. The labels and the
 * preview's starting text are built during composition by decoding routines keyed from KeySeed,
 * KeyMask and KeyOffset.
 */
package app.ui

import app.AppResources5
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Preview() {
    var text by remember {
        // Initial text is stored encoded and decoded code point by code point
        val key = (KeySeed.value() xor 0x12f0).inv().toShort().toInt()
        // The array is sized by UTF-16 length, which is never less than the number of code points,
        // so writes stay in bounds. String(codes, 0, index) keeps only the filled slots. The key
        // was cut to 16 bits by toShort, so it lies in -32768..32767.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is shifted by twice the key plus its position. For example, with key
            // 5 the third code point (index 2) moves 12 steps in its codec's index space.
            codes[index] = codec.fromIndex(key + key + index + codec.toIndex(codePoint))
            index++
        }
        mutableStateOf(String(codes, 0, index))
    }

    // Focus changes are ignored here, so the preview never asks the requester to scroll the card
    // into view.
    ImageCard(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        painter = painterResource(AppResources5.drawable.please__card_1) as BitmapPainter,
        text = text,
        onTextChange = { text = it },
        onFocusChanged = { _, _ -> }
    )
}

@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    count: Int,
) {
    val text = buildString {
        append(ShiftCipher.decode("", (KeySeed.value() xor 0xffffee46.toInt()).toShort()))
        // A count of 0 gives only the leading ShiftCipher segment. Each further unit appends one
        // PairCipher segment, and both of its keys come from KeyMask.
        for (i in 0..<count) {
            append(PairCipher.decode("", (KeyMask.value() xor 0x64f3).toShort(), (KeyMask.value() xor 0x1d42).toShort()))
        }
    }

    Column(
        modifier = modifier,
    ) {
        // The transparent color hides the glyphs while the text still takes up layout height. Its
        // 30sp line height matches the input field, which places the divider below the text.
        Text(
            modifier = Modifier,
            lineHeight = 30.sp,
            color = Color.Transparent,
            style = TextStyles.inputText,
            text = text
        )
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth(),
            thickness = 1.dp,
            color = PaletteColors.paletteColor31
        )
    }
}

@Composable
fun Counter(
    modifier: Modifier = Modifier,
    value: Int = 0
) {
    Row(
        modifier = modifier
    ) {
        // An empty field shows its 0 in paletteColor28. Any other value, such as 3 for "abc", uses
        // paletteColor26.
        Text(
            text = value.toString(),
            color = if (value == 0) PaletteColors.paletteColor28 else PaletteColors.paletteColor26,
            style = TextStyles.counterValue
        )
        // Suffix label is stored encoded and decoded code point by code point
        val suffixKey = (KeyOffset.value() xor 0xfffff9a7.toInt()).toShort().toInt()
        // Unlike the preview text, this key is tripled rather than doubled before the position is
        // added. With key 4, the second code point (position 1) shifts by 13.
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            suffixCodes[suffixLength] = codec.fromIndex(suffixKey * 3 + suffixLength + codec.toIndex(codePoint))
            suffixLength++
        }
        Text(
            text = String(suffixCodes, 0, suffixLength),
            color = PaletteColors.paletteColor28,
            style = TextStyles.counterLabel
        )
    }
}

@Composable
fun ImageCard(
    modifier: Modifier = Modifier,
    painter: BitmapPainter,
    text: String,
    onTextChange: (String) -> Unit,
    onFocusChanged: (FocusState, BringIntoViewRequester) -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp)),
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )

        // The 125dp end padding keeps the field and counter out of the card image's right-hand
        // part. The image itself fills the width and is clipped to 16dp rounded corners.
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 28.dp, top = 24.dp, end = 125.dp)
                .fillMaxWidth()
        ) {
            InputField(
                modifier = Modifier
                    .fillMaxWidth(),
                text = text,
                onTextChange = onTextChange,
                onFocusChanged = onFocusChanged
            )

            // text.length counts UTF-16 units, so a character outside the Basic Multilingual Plane
            // adds 2.
            Counter(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .align(alignment = Alignment.Start),
                value = text.length
            )
        }
    }
}

@Composable
fun InputField(
    modifier: Modifier = Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    onFocusChanged: (FocusState, BringIntoViewRequester) -> (Unit) = { _, _ -> }
) {
    // Remembering keeps one requester across recompositions, so the instance handed to
    // onFocusChanged stays the one attached below.
    val bringIntoViewRequester = remember {
        BringIntoViewRequester()
    }

    // The requester is placed on the outer Box, so a bring-into-view request covers the field and
    // the overlaid lines together.
    Box(
        modifier = modifier.bringIntoViewRequester(bringIntoViewRequester),
        contentAlignment = Alignment.TopStart
    ) {
        // The field wraps text and is capped at 3 visible lines, the same number as the ListItem
        // overlays added below.
        BasicTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .onFocusEvent { event ->
                    onFocusChanged(event, bringIntoViewRequester)
                },
            singleLine = false,
            maxLines = 3,
            textStyle = TextStyles.inputText.copy(
                color = PaletteColors.paletteColor26,
                lineHeight = 30.sp
            ),
            decorationBox = { innerTextField ->
                Column {
                    // The minimum height keeps an empty field from collapsing below
                    // TextFieldDefaults.MinHeight less 18dp.
                    Box(
                        modifier = Modifier.heightIn(
                            min = TextFieldDefaults.MinHeight - 18.dp
                        )
                    ) {
                        innerTextField()
                    }
                }
            }
        )

        // All three items align to the Box's top-start, so they overlap each other. Because they
        // come after the text field in the Box, they are drawn over it. Items get counts 0, 1 and
        // 2, so each builds a different text.
        repeat(3) { index ->
            ListItem(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth(),
                count = index
            )
        }
    }
}
