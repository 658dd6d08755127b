/*
 * A click listener for a coupon banner's more-link. It sends the link URL to onMessage only when
 * the bound collection's clamp reports the category-shortcut link type.
 */
package app.ui

import android.view.View

class CouponCollectionMoreClickListener(val outer:CouponBannerViewHolder8) : View.OnClickListener {

	override fun onClick(v:View) {
		dispatch(881232, v)
	}

	fun dispatch(opcode:Int, vararg operands:Any?):Any? {
		var opLocal = opcode
		opLocal = opLocal.rem(0x586c8949 xor MersenneRandom.nextInt())
		when (opLocal) {
			7872 -> {
				val v = operands[0] as View
				val collection = outer.boundCollection
				// Safe calls turn a missing collection, missing more-data or missing clamp into
				// null. A null clamp skips the click entirely.
				val moreData = collection?.mMoreData
				val clamp = moreData?.mClamp
				if (clamp != null) {
					val type = clamp.getLinkType()
					if (type
						== CouponCollectionType.COUPON_COLLECTION_MORE_LINK.CATEGORY_SHORTCUT) {
						outer.onMessage.invoke(clamp.mLinkUrl)
					}
				}
				return null
			}
		}
		return null
	}

}
