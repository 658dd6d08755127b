/*
 * Binds a coupon collection banner row and wires its click area when the holder is created. Its
 * read-only banner property is reachable through dispatch selector 44. Any other selector goes to
 * ItemViewHolder46's dispatch.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

class CouponBannerViewHolder6(
    private val binding: BannerItemBinding3,
    val context: Context,
    val onBannerClick: (CouponCollectionBannerBase) -> Unit
) : ItemViewHolder46(binding.root) {
    var banner: CouponCollectionBannerBasic? = null
        private set

    init {
        // The listener is given this holder, so it is attached once per holder rather than once
        // per bind.
        binding.clickView.setOnClickListener(CouponBannerClickListener2(this))
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // When the reduced selector does not match, that reduced value is what goes to
        // super.dispatch, not the original i.
        val selector = i % (0x586c8949 xor MersenneRandom.nextInt())
        return when (selector) {
            44 -> banner
            else -> super.dispatch(selector, *os)
        }
    }

    companion object BannerCompanion3 {
        @JvmField
        val TAG: String = run {
            // Truncated to a signed 16-bit value, so the key stays in the range -32768..32767
            // however large the seed is.
            val s = (SeedProviderT.seedValue() xor -13533).toShort().toInt()
            val source = ""
            val decoded = IntArray(source.length)
            val cursor = StringCursor(source)
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val st = ShiftStrategy.forCode(c)
                val base = st.measure(c)
                // The mask expression equals s xor index, so each character gets a different key;
                // for example, s = 5 at index 2 subtracts 7.
                val value = base - ((s or index) and (s.inv() or index.inv()))
                decoded[index] = st.transform(value)
                index++
            }
            // Only the first index slots are used, which matches the number of characters the
            // cursor produced.
            String(decoded, 0, index)
        }
    }
}
