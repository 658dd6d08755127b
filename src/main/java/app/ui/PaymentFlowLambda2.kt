/*
 * Turns a CDD auth API response into a cold Flow for a promotion fetch. It throws if CDD is
 * required. Otherwise it maps the request's PG code to a branch index and builds a string value
 * along that branch. That value, the key, the easy payment PG sequence and the trade request
 * number are then passed to PromotionFetchFlow.
 */
package app.ui

import com.ixdatro.payco.entity.payment.PgCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentFlowLambda2(
    private val request: PaymentMethod,
    private val forceRefresh: Boolean,
    private val store: SyncViewModel,
    private val key: String
) {
    fun invoke(response: ApiResponse3): Flow<AppInfo3?> {
        // The cast throws ClassCastException if the result is not a CddAuthResult.
        val result = response.result as CddAuthResult
        if (result.cddRequired) {
            // Thrown before any PG mapping, so no flow is returned when CDD is required.
            throw PaymentException4(request, forceRefresh)
        }
        val code = PgCode.fromCode(request.pgCode)
        // An unknown PG code gives -1, which falls through to the last branch, as does any index
        // other than 1 or 2.
        val mappedIndex = if (code == null) -1 else PgCodeSwitchMapping2.map[code.ordinal]
        val pgValue: String
        if (mappedIndex == 1) {
            val seed = SecureSeed.randomInt()
            pgValue = CertificateUtil.decodeStringB("", (16260.inv() and seed or (seed.inv() and 0x3f84)).toShort())
        } else if (mappedIndex == 2) {
            // Decodes the embedded string with seed-derived keys
            val firstSeed = RegisterBank.computeIntHash()
            // Both base and step are cut to 16 bits by toShort.
            val base = ((firstSeed or 0x2fc1) and (firstSeed.inv() or 12225.inv())).toShort()
            val secondSeed = RegisterBank.computeIntHash()
            val step = (27810.inv() and secondSeed or (secondSeed.inv() and 0x6ca2)).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                var value = codec.toValue(codePoint)
                val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                // For base 3, step 5 and index 2 the offset is 3 + 3 + 10 = 16.
                val offset = base + base + index * step
                // (~a & b) | (~b & a) is a xor b, so sum starts as offset xor tableKey.
                var sum = offset.inv() and tableKey or (tableKey.inv() and offset)
                // Adds value to sum without the + operator, using xor for the bits without carry
                // and a shifted AND for the carry. For sum 5 and value 3 this goes 6/2, 4/4, 0/8,
                // 8/0, ending at 8.
                while (value != 0) {
                    val partial = sum xor value
                    value = (sum and value) shl 1
                    sum = partial
                }
                decoded[index] = codec.fromValue(sum)
                // (i and 1) + (i or 1) equals i + 1, so this steps the index by one.
                index = (index and 1) + (index or 1)
            }
            pgValue = String(decoded, 0, index)
        } else {
            // Decodes the embedded string with seed-derived keys
            val firstSeed = PcgRandom.seedInt()
            val base = ((-22197).inv() and firstSeed or (firstSeed.inv() and 0x56b4.inv())).toShort()
            val secondSeed = PcgRandom.seedInt()
            val step = ((secondSeed or 0xffffe075.toInt()) and (secondSeed.inv() or (-8075).inv())).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                // The carry loop below adds base to index * step, giving the same kind of offset
                // as the other branch but with a single base.
                var sum = index * step
                var carry = base.toInt()
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // The key is sum xor tableKey and is subtracted from the value here rather than
                // added.
                decoded[index] = codec.fromValue(value - (sum.inv() and tableKey or (tableKey.inv() and sum)))
                index++
            }
            pgValue = String(decoded, 0, index)
        }
        SyncViewModel.getRepository(store)
        val deviceId = key
        // A null sequence is passed on as an empty string.
        val easyPaymentPgSeq = request.easyPaymentPgSeq ?: ""
        val otcTradeRequestNo = result.otcTradeRequestNo
        // The returned flow is cold, so PromotionFetchFlow runs only when a collector collects it.
        return flow(PromotionFetchFlow(false, null, deviceId, pgValue, easyPaymentPgSeq, otcTradeRequestNo))
    }
}
