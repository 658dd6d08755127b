/*
 * Logs a message, then publishes the banners from an API response as a BenefitList event on the
 * owning view model's event flow. The log tag and message are each built character by character: a
 * cursor walks an encoded string, and a strategy chosen per character measures it and transforms a
 * value that mixes seed-derived keys with the character's index.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.entity.appapi.AppContentCollection
import com.ixdatro.payco.entity.appapi.Banner

class BannerFetchContinuation(
    private val owner: PointFamilyInputViewModel
) {
    suspend fun runBannerFetch(response: ApiResponse3<*>) {
        val logger = Log2.d
        // Decode the obfuscated log arguments.
        val tagKey = (SeedGenerator.getCachedInt() xor 9212).toShort().toInt()
        val tagOffset = (SeedGenerator.getCachedInt() xor 20825).toShort().toInt()
        val encodedTag = ""
        val chars = IntArray(encodedTag.length)
        val cursor = StringCursor(encodedTag)
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            val strategy = ShiftStrategy.forCode(c)
            val len = strategy.measure(c)
            // Each tag value is the measured length minus (tagKey + index) plus tagOffset, so a
            // character's position enters its result.
            chars[i] = strategy.transform(len - (tagKey + i) + tagOffset)
            i++
        }
        val tag = String(chars, 0, i)
        val messageOffset = (SeedProviderT.nextSeed() xor 0xffffc15b.toInt()).toShort().toInt()
        val messageStep = (SeedProviderT.nextSeed() xor -25655).toShort().toInt()
        val encodedMessage = ""
        val chars2 = IntArray(encodedMessage.length)
        val cursor2 = StringCursor(encodedMessage)
        var i2 = 0
        while (cursor2.hasNext()) {
            val c = cursor2.nextChar()
            val strategy = ShiftStrategy.forCode(c)
            val len = strategy.measure(c)
            // Message values are (index * step) xor offset, plus the length; for example, index 2,
            // step 3, offset 5 and length 1 give (6 xor 5) + 1 = 4.
            chars2[i2] = strategy.transform(((i2 * messageStep) xor messageOffset) + len)
            i2++
        }
        logger.print(tag, String(chars2, 0, i2))
        val mutableEvents = owner.mutableEvents
        // A null result becomes an empty list, so a BenefitList event is still emitted.
        val collection = response.result as AppContentCollection?
        val banners: List<Banner> = collection?.banners ?: emptyList()
        mutableEvents.emit(BenefitList(banners))
    }
}
