/*
 * Shows a full-width LabeledMessage whose label and text are rebuilt on each composition from
 * encoded strings. Each code point is mapped through CharTransform and offset by a KeySeed-derived
 * key plus its index.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FieldLabelComposable() {
    val modifier = Modifier.fillMaxWidth()
    // Decode the protected label text
    val labelKey = (KeySeed.value() xor -1493).toShort()
    val labelShift = (KeySeed.value() xor -7708).toShort()
    val labelCodes = IntArray("".length)
    val labelReader = EncodedStringReader("")
    var labelLength = 0
    while (labelReader.hasNext()) {
        val codePoint = labelReader.next()
        val transform = CharTransform.of(codePoint)
        // For the label, the key and index are added and labelShift is subtracted from the
        // transformed code.
        labelCodes[labelLength] = transform.fromCode(labelKey + labelLength + transform.toCode(codePoint) - labelShift)
        labelLength++
    }
    val label = String(labelCodes, 0, labelLength)
    // Decode the protected message text
    val messageKey = (KeySeed.value() xor -16801).toShort()
    val messageCodes = IntArray("".length)
    val messageReader = EncodedStringReader("")
    var messageLength = 0
    while (messageReader.hasNext()) {
        val codePoint = messageReader.next()
        val transform = CharTransform.of(codePoint)
        // For the message, the key plus index is subtracted instead, with no separate shift.
        messageCodes[messageLength] = transform.fromCode(transform.toCode(codePoint) - (messageKey + messageLength))
        messageLength++
    }
    LabeledMessage(
        modifier = modifier,
        label = label,
        text = String(messageCodes, 0, messageLength)
    )
}
