/*
 * Forwards a tapped coupon ad banner to the adapter's click handler, then writes an info log
 * entry. The message is a decoded prefix followed by the banner's string form, and the tag comes
 * from DataFetcherEnt.decodeWithStep. Both are built at runtime from CipherSeed-derived values
 * rather than stored as literals.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdProductBanner

private class BannerClickLogger2(private val adapter: CouponBannerAdapter3) : (IntegratedSearchCollectionCouponAdProductBanner) -> Unit {
    override fun invoke(banner: IntegratedSearchCollectionCouponAdProductBanner) {
        adapter.onBannerClick(banner)
        // log message prefix
        val prefix = run {
            val seed = (CipherSeed.get() xor 0xffffa527.toInt()).toShort().toInt()
            val step = (CipherSeed.get() xor 0xffffed71.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.of(c)
                codes[index] = codec.encode(codec.decode(c) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * step + seed)))
                index++
            }
            String(codes, 0, index)
        }
        AppLogger.i(
            DataFetcherEnt.decodeWithStep(
                "",
                (CipherSeed.get() xor 0xffff9dc2.toInt()).toShort(),
                (CipherSeed.get() xor 0xffffc025.toInt()).toShort(),
            ),
            prefix + banner,
        )
    }
}
