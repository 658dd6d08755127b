/*
 * Builds a list of two point-card text entries, each with point and date text decoded at runtime,
 * and shows them through the coupon share point content inside the app theme. The list is not
 * remembered, so it is rebuilt on every recomposition.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
internal fun TwoItemDialogContent() {
    val dataList = arrayListOf(
        PointCardTextInfo().apply {
            // Text is rebuilt from encoded code points at runtime
            pointText = run {
                val key1 = (KeyProvider.value() xor 0x6604).toShort()
                val key2 = (KeyProvider.value() xor 0x3331).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    // Each code point loses key1 plus its index and then gains key2, so index 2
                    // shifts by key2 - key1 - 2.
                    codes[length] = codec.fromCode(codec.toCode(c) - (key1 + length) + key2)
                    length++
                }
                String(codes, 0, length)
            }
            dateText = StringDecoderJ.decodeWithKeyA(
                "",
                (SeedProvider.value() xor 0xC33F).toShort(),
                (SeedProvider.value() xor 0x7447).inv().toShort(),
            )
        },
        PointCardTextInfo().apply {
            pointText = run {
                val key1 = (MaskProvider.value() xor 0x43AC).toShort()
                val key2 = (MaskProvider.value() xor 0x34AB).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    val mask = KeyTable.values[length % KeyTable.values.size]
                    // The index is multiplied by key2 before key1 is added, and that sum is XORed
                    // with the key table entry for the index; at index 0 the shift is key1 XOR the
                    // first entry.
                    codes[length] = codec.fromCode(codec.toCode(c) - ((length * key2 + key1) xor mask.toInt()))
                    length++
                }
                String(codes, 0, length)
            }
            dateText = StringDecoderL.decodeWithKey(
                "",
                (SaltProvider.value() xor 0x6E73).toShort(),
                (SaltProvider.value() xor 0xA8B).toShort(),
            )
        },
    )

    AppTheme {
        CouponSharePointContent(dataList)
    }
}
