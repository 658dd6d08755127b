/*
 * Narrows the view model's search results to titles that match the keyword, and publishes them as
 * auto-complete items.
 */
package app.ui

/**
 * 키워드와 일치하는 항목만 골라 자동완성 목록으로 설정
 */
fun filterInvoiceList(viewModel: SearchViewModel2, keyword: String) {
    // With no results yet, it returns without touching suggestions.
    val companies = viewModel.searchResults.value ?: return

    // The index counts within the filtered list, so five results with two matches give indices 0
    // and 1. A match list with no entries still replaces suggestions.
    val filteredList = companies
        .filter { HangulUtils.matchesHangulPattern(it.title, keyword) }
        .mapIndexed { index, dnj ->
            FeedItem(
                autoCompleteKey = keyword,
                title = dnj.title,
                titleText = dnj.title,
                url = dnj.url,
                viewType = ClickState.ViewType.AUTO,
                index = index
            )
        }

    viewModel.suggestions.value = filteredList
}
