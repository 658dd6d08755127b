/*
 * A click listener that opens the more-link of the outer holder's mall reward through
 * onSearchClick. When the link carries a click-tracking URL, it also sends a request through
 * HomeRequests, using the holder's context and callback.
 */
package app.ui

import android.view.View

class CollectionMallRewardClickListener(val outer: IntegratedSearchCollectionViewHolder) : View.OnClickListener {

	override fun onClick(v:View) {
		dispatch(226212, v)
	}

	fun dispatch(opcode:Int, vararg operands:Any?):Any? {
		var opLocal = opcode
		opLocal = opLocal.rem(0x586c8949 xor MersenneRandom.nextInt())
		when (opLocal) {
			7872 -> {
				val v = operands[0] as View
				val mallReward = outer.mallReward
				// A null reward, link or tracking URL ends the click quietly. The search callback
				// fires before the tracking request, so tracking is skipped only when its URL is
				// null.
				if (mallReward != null) {
					val linkData = mallReward.getMoreLink()
					if (linkData != null) {
						outer.onSearchClick.invoke(linkData.mLinkUrl)
						val clkTrackingUrl = linkData.mClkTrackingUrl
						if (clkTrackingUrl != null) {
							val requestParams = RequestParams3()
							HomeRequests.requestFeatureList(outer.context, requestParams, clkTrackingUrl, outer.callback)
						}
					}
				}
				return null
			}
		}
		return null
	}

}
