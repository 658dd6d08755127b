/*
 * Handles clicks on coupon ad banners in a collection list. Invoking it with a banner goes through
 * dispatchClick, which logs an info message made of a decoded prefix plus the banner, then hands
 * the banner to the adapter's callbacks. dispatch reaches the same router, and any opcode outside
 * the handled case returns null and does nothing.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdBanner

class CouponBannerClickLambda7(@JvmField val adapter: CollectionAdapter) :
    Function1<IntegratedSearchCollectionCouponAdBanner, Unit> {

    // Routes an opcode to its case; the divisor is derived from DispatchKey at run time.
    private fun dispatchClick(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.get())) {
            6663 -> {
                val banner = args[0] as IntegratedSearchCollectionCouponAdBanner
                val prefixSeed = ShiftSeed.get()
                val prefixMask = ShiftSeed.get()
                // The banner is appended through its string form, so the logged text depends on
                // how the banner type renders itself.
                val msg = StringBuilder(
                    SaltedDecoder.decode(
                        "",
                        ((5206.inv() and prefixSeed) or (prefixSeed.inv() and 0x1456)).toShort(),
                        ((prefixMask or 0x3203) and (prefixMask.inv() or 12803.inv())).toShort()
                    )
                )
                    .append(banner)
                    .toString()
                ErrorLogger.info(SimpleDecoder.decode("", (MaskSeed.get() xor 0x3795).toShort()), msg)
                // The adapter callback runs only after the message has been logged, and the case
                // returns Unit to satisfy the function type.
                adapter.callbacks.onCouponBannerClick(banner)
                return Unit
            }
            else -> return null
        }
    }

    operator override fun invoke(banner: IntegratedSearchCollectionCouponAdBanner) {
        dispatchClick(722333, banner)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return dispatchClick(opcode, *args)
    }

}
