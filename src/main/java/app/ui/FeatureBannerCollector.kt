/*
 * Turns each value from an upstream flow into a list of FeatureBanner objects and emits that list
 * to a downstream FlowCollector. Every emitted value goes through route. The conversion runs only
 * when the call id modulo a divisor derived from MersenneRandom selects the 2686 branch; any other
 * result returns null and emits nothing. The branch writes a log line, maps every banner in the
 * response's AppContentCollection to a FeatureBanner, and emits the finished list once. dispatch
 * lets outside callers use the same routing.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.entity.appapi.AppContentCollection
import com.ixdatro.payco.entity.banner.FeatureBanner
import kotlinx.coroutines.flow.FlowCollector

class FeatureBannerCollector<T>(
    private val collector: FlowCollector<List<FeatureBanner>>,
    private val viewModel: HomeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value becomes the single vararg, so the branch reads it back as os[0].
        route(1155036, value)
    }

    // The handler is picked by the call id modulo a divisor derived at runtime.
    private suspend fun route(I: Int, vararg os: Any?): Any? =
        when (I % (0x586c8949 xor MersenneRandom.nextInt())) {
            2686 -> {
                // A value that is not an ApiResponse3, or data that is not an
                // AppContentCollection, throws ClassCastException here, before anything is logged
                // or emitted.
                val appContentCollection = (os[0] as ApiResponse3).getData() as AppContentCollection

                // Decode the obfuscated log tag.
                val tagKey = (TweakSeed.value() xor 0x5fb7).toShort()
                // The array is sized by the source length, which is never less than its code point
                // count, so String(codes, 0, index) keeps only the filled slots.
                val tagCodes = IntArray("".length)
                val tagIterator = CodePointIterator("")
                var tagIndex = 0
                while (tagIterator.hasNext()) {
                    val c = tagIterator.next()
                    val codec = GlyphCodec.of(c)
                    tagCodes[tagIndex] = codec.fromCode(codec.toCode(c) - (tagKey + tagKey + tagIndex))
                    tagIndex++
                }
                val tag = String(tagCodes, 0, tagIndex)

                // Decode the obfuscated log message.
                val messageKey = (OffsetSeed.value() xor -25746).toShort()
                val messageCodes = IntArray("".length)
                val messageIterator = CodePointIterator("")
                var messageIndex = 0
                while (messageIterator.hasNext()) {
                    val c = messageIterator.next()
                    val codec = GlyphCodec.of(c)
                    messageCodes[messageIndex] = codec.fromCode(messageKey + messageIndex + codec.toCode(c))
                    messageIndex++
                }

                Log2.d.print(tag, String(messageCodes, 0, messageIndex))

                val banners = appContentCollection.banners
                // A null banner list becomes an empty list, so the downstream collector still
                // receives one emission per upstream value.
                val featureBanners = if (banners != null) {
                    banners.map { banner ->
                        val featureBanner = FeatureBanner()
                        featureBanner.mTitle = banner.displayTitle()
                        val title = banner.title ?: ""
                        val description = banner.description ?: ""
                        // Title and description are joined with no separator, and a null part
                        // counts as empty: title "Sale" with a null description gives "Sale".
                        featureBanner.mContentDescription = title + description
                        featureBanner.mImageUrl = banner.imageUrl
                        featureBanner.mLinkUrl = banner.url

                        // Decode the obfuscated login type.
                        val loginKey = (MersenneRandom.nextInt() xor -25169).toShort()
                        val loginCodes = IntArray("".length)
                        val loginIterator = CodePointIterator("")
                        var loginIndex = 0
                        while (loginIterator.hasNext()) {
                            val c = loginIterator.next()
                            val codec = GlyphCodec.of(c)
                            loginCodes[loginIndex] =
                                codec.fromCode(loginKey + loginKey + loginKey + loginIndex + codec.toCode(c))
                            loginIndex++
                        }
                        featureBanner.mLoginType = String(loginCodes, 0, loginIndex)

                        // Decode the obfuscated link type.
                        val linkOffset = (BiasSeed.value() xor 0xd1c).toShort()
                        val linkShift = (BiasSeed.value() xor 0x4985).toShort()
                        val linkCodes = IntArray("".length)
                        val linkIterator = CodePointIterator("")
                        var linkIndex = 0
                        while (linkIterator.hasNext()) {
                            val c = linkIterator.next()
                            val codec = GlyphCodec.of(c)
                            linkCodes[linkIndex] =
                                codec.fromCode(codec.toCode(c) - (linkOffset + linkIndex) + linkShift)
                            linkIndex++
                        }
                        featureBanner.mLinkType = String(linkCodes, 0, linkIndex)

                        val roundEdgeFirst = (OffsetSeed.value() xor -17925).toShort()
                        val roundEdgeSecond = (OffsetSeed.value() xor -24441).toShort()
                        // The round-edge flag is produced by PairKeyDecoder from two keys, both
                        // derived from OffsetSeed.
                        featureBanner.mRoundEdgeYn = PairKeyDecoder.decode("", roundEdgeFirst, roundEdgeSecond)
                        featureBanner.gaLabel = banner.gaEventName
                        featureBanner
                    }
                } else {
                    emptyList()
                }

                // The emission happens only after every banner is mapped, so the collector gets
                // the whole list in one suspend call.
                collector.emit(featureBanners)
                Unit
            }

            else -> null
        }

    suspend fun dispatch(I: Int, vararg os: Any?): Any? = route(I, *os)
}
