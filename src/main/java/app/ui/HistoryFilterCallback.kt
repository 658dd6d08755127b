package app.ui

interface HistoryFilterCallback {
    fun onQueryChanged(query: String)
    fun onFilterChanged(
        filterType: ItemSelector.FilterType,
        dateCategory: TradeHistory.DateCategory,
        tradeCategory: TradeHistory.TradeCategory,
        dateRange: CategoryList2,
    )
    fun onClear()
}
