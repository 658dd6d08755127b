/*
 * Shows either the money box view or the other view in the offer wall box, depending on whether
 * the offer wall can be used.
 */
package app.ui

class OfferWallVisibilityLambda(val owner: PointMainFragment) : Function1<Boolean?, Unit> {
	override operator fun invoke(canUseOfferWall: Boolean?) {
		updateOfferWallVisibility(canUseOfferWall)
	}

	fun updateOfferWallVisibility(canUseOfferWall: Boolean?) {
		// Returns without touching any views when the owner reports itself invalid.
		if (owner.isInvalid()) return
		
		with(owner.getBinding().offerWallView.offerWallBox) {
			// A null flag throws here because it is force-unwrapped.
			if (canUseOfferWall!!) {
				ViewVisibility.setVisible(moneyBoxView, true)
				ViewVisibility.setVisible(otherView, false)
				moneyBoxView.setMoneyBox()
			} else {
				ViewVisibility.setVisible(moneyBoxView, false)
				ViewVisibility.setVisible(otherView, true)
			}
		}
	}
}
