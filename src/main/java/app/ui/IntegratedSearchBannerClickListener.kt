/*
 * Reports a click on a gift shop brand banner and, when the banner has a type, requests the
 * matching feature list.
 */
package app.ui

import android.view.View

class IntegratedSearchBannerClickListener(val holder: GiftShopBrandBannerViewHolder) : View.OnClickListener {
	override fun onClick(view: View) {
		dispatch(905492, view)
	}

	fun invokeMember(step: Int, vararg args: Any?): Any? = dispatch(step, *args)

	// Routes a member call by its selector
	private fun dispatch(step: Int, vararg args: Any?): Any? = when (step % (0x586c8949 xor DispatchKey.value())) {
		7872 -> with(holder) {
			val safeBanner = banner
			// With no banner the click does nothing; with a banner but no type, only onBannerClick
			// runs.
			if (safeBanner != null) {
				onBannerClick(safeBanner)
				val type = safeBanner.bannerType
				if (type != null) {
					HomeRequests.requestFeatureList(context, FeatureModelList(), type, callback)
				}
			}
			null
		}

		else -> null
	}
}
