/*
 * Handles a click on a coupon collection banner. invoke hands the banner and its holder to
 * handleBannerClick, which writes a debug line through Log2.d and then forwards both to
 * owner.callback.onBannerClick. The log tag joins a decoded prefix with banner.clkTrackingUrl, and
 * the message is rebuilt code point by code point.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.toast.logger.Log2

// ─── 배너 클릭 시 로그 + 콜백 전달 ────────────────────
class CouponBannerClickAction5(
    private val owner: CouponCollectionAdapter,
) : Function2<CouponCollectionBannerBasic, CouponCollectionBannerItemHolder, Unit> {

    private fun handleBannerClick(
        cmdId: Int,
        vararg rawArgs: Any?,
    ): Any? {
        return when (cmdId % (0x586c8949 xor MersenneRandom.nextInt())) {

            // cmdId = 6664: invoke(banner, holder) 의 실제 구현
            6664 -> {
                val banner = rawArgs[0] as CouponCollectionBannerBasic
                val holder = rawArgs[1] as CouponCollectionBannerItemHolder

                // banner.clkTrackingUrl 로그 출력
                val logger = Log2.d
                // The tag is the decoded text followed directly by the banner's click tracking
                // URL, with no separator between them.
                val tag = buildString {
                    append(
                        ByteUtils2.decodeWithKey(
                            "",
                            (MersenneRandom.nextInt() xor -13872).toShort(),
                            (MersenneRandom.nextInt() xor 0xffff842a.toInt()).toShort(),
                        )
                    )
                    append(banner.clkTrackingUrl)
                }

                // 코드 포인트 단위로 문자열 복원
                val seed = (SeedProviderT.nextSeed() xor -11563).toShort()
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = CodePointCodec.of(codePoint)
                    // Each code point is shifted down by the seed XOR its index, so the shift
                    // changes from one position to the next. index also counts the filled slots,
                    // and String(codePoints, 0, index) keeps only those.
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (seed.toInt() xor index))
                    index++
                }
                val message = String(codePoints, 0, index)

                logger.print(message, tag)

                // The callback runs only after logging, so the log line is written before the
                // owner's handler reacts.
                owner.callback.onBannerClick(banner, holder)
                Unit
            }

            else -> null
        }
    }

    override fun invoke(
        banner: CouponCollectionBannerBasic,
        holder: CouponCollectionBannerItemHolder,
    ) {
        handleBannerClick(6664, banner, holder)
    }

    fun dispatch(cmdId: Int, vararg rawArgs: Any?): Any? {
        return handleBannerClick(cmdId, *rawArgs)
    }
}
