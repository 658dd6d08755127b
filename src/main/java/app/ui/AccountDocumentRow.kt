/*
 * Lays out two icon items side by side with equal weight: an account card and a document. The
 * second item shows an arrow and the first does not. Each title is built by a loop that walks a
 * source string one character at a time, shifts each character's code by keys taken from
 * DecodeSalt.current(), and turns the collected codes into a String. Each subtitle comes from a
 * decoder call keyed by DecodeKey.current().
 */
package app.ui

import app.AppResources5
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun AccountDocumentRow() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both items share this value, so each gets 20 dp on every side before taking its equal
        // weight share of the row.
        val padding = 20.dp

        // Item 1
        // Decodes the first item's title
        val accountKey = (DecodeSalt.current() xor 0xffffdb03.toInt()).toShort()
        val accountOffset = (DecodeSalt.current() xor 0xffffc3e8.toInt()).toShort()
        val accountCodes = IntArray("".length)
        val accountCursor = StringCursor("")
        var accountLength = 0
        while (accountCursor.hasNext()) {
            val c = accountCursor.next()
            val codec = CharCodec.forChar(c)
            // Each output code is the character's code plus accountKey and its index, minus
            // accountOffset. Equal characters at different positions therefore get different
            // codes.
            accountCodes[accountLength] = codec.fromCode(accountKey + accountLength + codec.toCode(c) - accountOffset)
            accountLength++
        }
        showIconItem(
            modifier = Modifier.padding(padding).weight(1f),
            painter = painterResource(AppResources5.drawable.my_card_account),
            title = String(accountCodes, 0, accountLength),
            subtitle = StringDecoderM.decodeStringB("", (DecodeKey.current() xor 0x3e50).toShort()),
            showArrow = false
        )

        // Item 2
        // Decodes the second item's title
        val documentKey = (DecodeSalt.current() xor -6573).toShort()
        // The array is sized by the source length because each loop step writes exactly one code.
        // documentLength ends as the count of codes passed to String.
        val documentCodes = IntArray("".length)
        val documentCursor = StringCursor("")
        var documentLength = 0
        while (documentCursor.hasNext()) {
            val c = documentCursor.next()
            val codec = CharCodec.forChar(c)
            documentCodes[documentLength] =
                codec.fromCode(codec.toCode(c) - (documentKey + documentKey + documentKey + documentLength))
            documentLength++
        }
        showIconItem(
            modifier = Modifier.padding(padding).weight(1f),
            painter = painterResource(AppResources5.drawable.my_document),
            title = String(documentCodes, 0, documentLength),
            subtitle = StringDecoderH.decodeString("", (DecodeKey.current() xor 0x1d65).toShort()),
            showArrow = true
        )
    }
}
