/*
 * Holds a basic coupon collection banner, and clicks on its container go to a
 * CollectionBannerClickListener built on this holder. Its selector dispatch answers one remainder
 * with the cached banner and hands every other remainder to the base holder.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

class CouponBasicBannerViewHolder(
	val binding: BannerItemBinding,
	val context: Context,
	val onBannerClick: (CouponCollectionBannerBase) -> Unit,
) : BaseCollectionViewHolder(binding.root) {
	var cachedBanner: CouponCollectionBannerBasic? = null

	val banner: CouponCollectionBannerBasic?
		get() = cachedBanner

	init {
		binding.container.setOnClickListener(CollectionBannerClickListener(this))
	}

	override fun invokeMember(step: Int, vararg args: Any?): Any? = dispatch(step, *args)

	// Routes a member call by its selector, falling back to the base holder
	private fun dispatch(step: Int, vararg args: Any?): Any? {
		val remainder = step % (0x586c8949 xor DispatchKey.value())
		// The remainder, not the original step, is what reaches the base holder.
		return when (remainder) {
			44 -> cachedBanner
			else -> super.invokeMember(remainder, *args)
		}
	}

	companion object {
		val placeholder: String = run {
			val seed = KeyTable.getIntValue()
			val seed1 = KeyTable.getIntValue()
			// Each key is the low 16 bits of a KeyTable value xored with a constant, 0x3cc6 and
			// 0xd5d, written here as an or/and mix.
			StringCipher.decodeWithKeys(
				"",
				((seed or 0x3cc6) and (seed.inv() or 15558.inv())).toShort(),
				((seed1 or 0xd5d) and (seed1.inv() or 3421.inv())).toShort(),
			)
		}
	}
}
