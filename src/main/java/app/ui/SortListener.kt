package app.ui

/**
 * Callback invoked when the user selects a sort order.
 */
fun interface SortListener {
    fun onSortTypeChanged(sortType: IntentFactory.SORT_TYPE)
}
