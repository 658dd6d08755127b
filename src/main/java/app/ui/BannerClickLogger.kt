package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.Lambda

class BannerClickLogger(
    private val owner: CouponBannerHost,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    private fun handleBanner(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val banner = os[0] as CouponCollectionBannerBase
                owner.callback(banner)
                val key = SeedGenerator.getCachedInt().xor(10296).toShort().toInt()
                val mb = IntArray("".length)
                val k1 = StringCursor("")
                var j = 0
                while (k1.hasNext()) {
                    val c = k1.nextChar()
                    val strategy = CharStrategy.strategyFor(c)
                    val v = strategy.measure(c)
                    val tableKey = ShortTable.values[j % ShortTable.values.size].toInt()
                    val shift = key + j
                    mb[j] = strategy.transform(v - ((shift.inv() and tableKey) or (tableKey.inv() and shift)))
                    j += 1
                }
                val msg = String(mb, 0, j) + banner
                val tagKey1 = SeedProviderT.getValue()
                val tagKey2 = SeedProviderT.getValue()
                Log2.d.print(PairKeyDecoder.decodeWithKeyB("",
                    ((tagKey1 or -16597) and (tagKey1.inv() or (-16597).inv())).toShort(),
                    ((tagKey2 or -5854) and (tagKey2.inv() or (-5854).inv())).toShort()), msg)
                Unit
            }
            else -> null
        }
    }

    override fun invoke(p1: Any?): Any? = handleBanner(637423, p1)

    /** Routes an operation code to [handleBanner]. */
    fun dispatch(i: Int, vararg os: Any?): Any? = handleBanner(i, *os)
}
