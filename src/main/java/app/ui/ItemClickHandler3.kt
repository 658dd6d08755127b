/*
 * Forwards a clicked alarm to the adapter's presenter through onItemClicked.
 */
package app.ui

class ItemClickHandler(private val presenter: ReserveListAdapter) : Function1<AutoTradeAlarm, Unit> {
    override operator fun invoke(alarm: AutoTradeAlarm) { presenter.presenter.onItemClicked(alarm) }
}
