/*
 * Composable that builds a BalanceInfo from two labels decoded at runtime plus empty placeholder
 * coupon and benefit values, then renders it through PointMainComposable inside AppTheme. Each
 * label comes from its own loop that walks a literal one code point at a time and rebuilds each
 * value through GlyphCodec.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun PointCardComposable() {
    // The balance label is decoded at runtime from an encoded literal.
    val balanceKey = (StringKeyPrimary.value() xor 0x31e1).inv().toShort().toInt()
    val balanceSalt = (StringKeyPrimary.value() xor 0x2bb4).inv().toShort().toInt()
    // Code points never outnumber chars, so sizing by char length keeps balanceLength inside the
    // array.
    val balanceCodes = IntArray("".length)
    val balanceReader = CodePointReader("")
    var balanceLength = 0
    while (balanceReader.hasNext()) {
        val codePoint = balanceReader.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        val value = codec.toValue(codePoint)
        // Position i shifts by salt minus key minus i; with key 5, salt 2 and i 3, value v becomes
        // v - 6.
        balanceCodes[balanceLength] = codec.fromValue(value - (balanceKey + balanceLength) + balanceSalt)
        balanceLength++
    }
    val balance = String(balanceCodes, 0, balanceLength)

    // The coupon name is decoded the same way with a per-position key.
    val couponKey = (StringKeySecondary.value() xor 0x576d).toShort().toInt()
    val couponStep = (StringKeySecondary.value() xor 0x3f0c).toShort().toInt()
    val couponCodes = IntArray("".length)
    val couponReader = CodePointReader("")
    var couponLength = 0
    while (couponReader.hasNext()) {
        val codePoint = couponReader.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        val value = codec.toValue(codePoint)
        // The offset is (index × step) xor key; for example, index 2, step 3 and key 1 add 6 xor 1
        // = 7.
        couponCodes[couponLength] = codec.fromValue(value + ((couponLength * couponStep) xor couponKey))
        couponLength++
    }
    val couponName = String(couponCodes, 0, couponLength)

    val model = BalanceInfo(
        balance = balance,
        pointName = VipCoupon("", ""),
        couponName = couponName,
        waitingPointInfo = VipBenefit("", "")
    )

    AppTheme {
        PointMainComposable(model = model)
    }
}
