/*
 * Builds a fresh CouponCollectionBannerAdapter4 on each call, passing in the owner's context, a
 * click action bound to that owner, and CouponBannerValidator.
 */
package app.ui

internal class ControllerFactory(val owner: CouponCollectionView) : () -> CouponCollectionBannerAdapter4
{
	override fun invoke(): CouponCollectionBannerAdapter4
	{
		return newController()
	}


	private fun newController(): CouponCollectionBannerAdapter4
	{
		val option = CouponCollectionBannerAdapter4(owner.context, CouponBannerClickAction(owner), CouponBannerValidator)
		return option
	}
}
