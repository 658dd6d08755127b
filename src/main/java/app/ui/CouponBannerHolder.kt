/*
 * Binds the personal related-tab banner. On construction it attaches a PersonalTabClickListener
 * built on this holder to binding.tabView, along with a RoleButtonAccessibilityDelegate. The
 * personalTab field is not assigned in this class. It is read back through dispatchCall, which
 * passes unmatched indices to the base holder's dispatch.
 */
package app.ui

import android.content.Context
import androidx.core.view.ViewCompat
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerPersonalRelatedTab

/**
 * View holder for the personal related-tab coupon banner.
 */
class CouponBannerHolder(
    @JvmField val binding: BannerBinding3,
    @JvmField val context: Context,
    @JvmField val onTextClick: (String) -> Unit,
    @JvmField val onBannerClick: (CouponCollectionBannerBase) -> Unit,
) : BannerViewHolderBase3(binding.rootLayout) {

    @JvmField
    var personalTab: CouponCollectionBannerPersonalRelatedTab? = null
    @JvmField
    val accessibilityDelegate = RoleButtonAccessibilityDelegate()

    /**
     * Yields personalTab only when 157734 reduces to 44; otherwise the cast applies to whatever
     * the base dispatch returns.
     */
    val personalTabState
        get() = dispatchCall(157734) as CouponCollectionBannerPersonalRelatedTab?

    init {
        binding.tabView.setOnClickListener(PersonalTabClickListener(this))
        ViewCompat.setAccessibilityDelegate(
            binding.tabView, accessibilityDelegate
        )
    }

    companion object {
        /**
         * Computed once when the companion loads, from decodeWithKeyA2 with two Short keys derived
         * from PcgRandom.seedInt().
         */
        @JvmField
        val emptyText: String =
            UniqueIdentifierResolver1.decodeWithKeyA2(
                "",
                (PcgRandom.seedInt() xor 0xF1CC).toShort(),
                (PcgRandom.seedInt() xor 0x9A61).toShort()
            )
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCall(i, *os)

    // Members are selected by the index reduced modulo a runtime value; unmatched ones go to the base class.
    private fun dispatchCall(i: Int, vararg os: Any?): Any? {
        // Kotlin's remainder keeps the sign of i and throws ArithmeticException if the xor gives
        // zero; super receives the reduced index, not i.
        val index = i % (0x586c8949 xor MersenneRandom.nextInt())
        return when (index) {
            44 -> personalTab
            else -> super.dispatch(index, *os)
        }
    }
}
