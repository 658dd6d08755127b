/*
 * Builds a sample FamilyAccountInfo from three decoded text values and fixed literals, then
 * renders it with SpacedContentLambda1 inside AppTheme. The first two values come from decoder
 * objects keyed by a seed XORed with constants. The third is rebuilt here one code point at a
 * time.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun CouponScreenContent() {
    val optionName = TwinKeyDecoder.decode(
        "",
        (MaskSource.seed() xor -27416).toShort(),
        (MaskSource.seed() xor -26789).toShort()
    )
    val optionCode = SingleKeyDecoder.decode("", (MaskSource.seed() xor -22346).toShort())

    // Decodes the third option text code point by code point
    val offsetKey = (ShiftSource.seed() xor 0x368a).toShort()
    val extraKey = (ShiftSource.seed() xor 0x24b2).toShort()
    val encoded = ""
    // The array is sized to the UTF-16 length, which is never less than the number of code points,
    // so the loop cannot overrun it.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val shifter = CharShifter.of(codePoint)
        // Each output value adds offsetKey, extraKey and the position count to the input's value,
        // so equal characters at different positions give different results.
        codePoints[count] = shifter.fromValue(offsetKey + count + shifter.toValue(codePoint) + extraKey)
        count++
    }
    // Only the first count entries are used, because surrogate pairs leave count below the array
    // length.
    val optionLabel = String(codePoints, 0, count)

    val paymentMethod = FamilyAccountInfo(
        optionName,
        123123132L,
        "",
        optionCode,
        "",
        "",
        "",
        optionLabel,
        1.111111E6,
        true
    )
    AppTheme {
        SpacedContentLambda1(paymentMethod)
    }
}
