/*
 * Passes a clicked partner banner to the owning adapter's onClickBanner, then logs a message made
 * of seed-keyed decoded text followed by the banner's string form.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionPartner11stBanner

/**
 * 통합검색 파트너 배너 클릭 람다.
 *
 * 배너 클릭 콜백을 호출하고 로그를 남깁니다.
 */
class BannerClickLambda3(
    private val owner: BannerAdapter6
) : (IntegratedSearchCollectionPartner11stBanner) -> Unit {

    override fun invoke(p1: IntegratedSearchCollectionPartner11stBanner) {
        owner.onClickBanner(p1)
        val seed = KeySource.value()
        val message = StringBuilder(
            TextDecoder.decode("", ((-1344).inv() and seed or (seed.inv() and 0x53f.inv())).toShort())
        ).append(p1).toString()
        val seed1 = SeedSource.value()
        // The log tag is decoded with two keys from separate SeedSource.value() calls, one mixed
        // with bitwise masks, one XORed.
        AppLogger.log(
            KeyedTextDecoder.decode(
                "",
                ((seed1 or 0x2588) and (seed1.inv() or 9608.inv())).toShort(),
                (SeedSource.value() xor 0x472e).toShort()
            ),
            message
        )
    }
}
