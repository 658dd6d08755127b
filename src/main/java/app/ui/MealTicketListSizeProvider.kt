package app.ui

/**
 * Returns the view model's banner count afresh on each call.
 */
class MealTicketListSizeProvider(private val owner: FeatureBannerViewModel) : () -> Int {
    override fun invoke(): Int = owner.getBanners().size
}
