/*
 * Renders the agreement screen in AppTheme and sends back presses to onClose. Its message defaults
 * to text rebuilt at runtime, and a preview renders the screen with no-op callbacks.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
fun AgreementPreview() {
    AgreementScreen(
        StringDecoder.decodeWithKey(
            "",
            (KeyOffset.value() xor 0x8a1c).toShort(),
            (KeyOffset.value() xor 0xf9ca).toShort()
        ),
        onConfirm = { },
        onDetail = { },
        onClose = { }
    )
}

// 난독화된 기본 메시지 복원
private fun defaultMessage(): String {
    val key = (KeySeed.value() xor 0x38db.inv()).toShort()
    val encoded = ""
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CodePointMapper.forCodePoint(codePoint)
        val ordinal = mapper.toOrdinal(codePoint)
        val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
        // Each code point is moved back by (key + index) xor a KeyTable entry, cycling through the
        // table by position, within the mapper's ordinal range.
        codePoints[index] = mapper.fromOrdinal(ordinal - ((key + index) xor tableKey))
        index++
    }
    // index counts code points, which may be fewer than chars, so only the filled prefix of the
    // array is used.
    return String(codePoints, 0, index)
}

@Composable
fun AgreementScreen(
    message: String = defaultMessage(),
    onConfirm: () -> Unit,
    onDetail: () -> Unit,
    onClose: () -> Unit,
) {
    BackHandler(onBack = onClose)

    AppTheme {
        PointcardPaymentContent(onDetail, onClose, message, onConfirm)
    }
}
