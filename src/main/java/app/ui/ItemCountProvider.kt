package app.ui

/**
 * Builds a [TabCountState] for the adapter from the current item's count, or 0 when there is none.
 */
class ItemCountProvider (
    val cache: CouponPersonalTabAdapter,
    val pageState: CardViewHolder) : () -> TabCountState {

    override fun invoke(): TabCountState {
        val countModel: ActionCallback2? = pageState.item
        val countToSet = countModel?.count ?: 0
        return TabCountState(cache, countToSet)
    }
}
