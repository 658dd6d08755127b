/*
 * Raises one of two visible-item limits in SearchViewModel2 according to the clicked ViewType. It
 * then rebuilds relatedKeywords from keywordHistory and popularKeywords, each cut to its limit.
 * Every item is tagged SERVICE or GUIDE and carries its position, the limit and the full list
 * size. The list always ends with one BENEFIT item.
 */
package app.ui

/**
 * ViewType에 따라 표시 개수를 늘리고 항목 목록을 다시 구성하는 코루틴
 */
class ViewTypeListLoader(
    val viewType: ClickState.ViewType?,
    val viewModel: SearchViewModel2
) {
    suspend fun loadViewItems() {

        when (viewType) {
            ClickState.ViewType.SERVICE -> {
                // SERVICE adds serviceStepCount to selectedIndex, or sets it to spanCount when it
                // is null; for example, 6 with a step of 3 becomes 9.
                viewModel.selectedIndex.value = viewModel.selectedIndex.value?.let { it + viewModel.serviceStepCount } ?: viewModel.spanCount
            }
            ClickState.ViewType.GUIDE -> {
                // GUIDE does the same for resultCount, adding guideStepCount or falling back to
                // gridSpacing.
                viewModel.resultCount.value = viewModel.resultCount.value?.let { it + viewModel.guideStepCount } ?: viewModel.gridSpacing
            }
            else -> {}

        }

        val filteredList = ArrayList<FeedItem>()

        if (viewModel.keywordHistory.value != null) {
            // Elvis binds tighter than <, so items with index below the limit are kept; with a
            // limit of 9 and 20 history items, items 0 to 8 remain and 20 is stored as the total.
            val arrayList = viewModel.keywordHistory.value!!.filterIndexed { index, phoneBookAccessIntroductionViewItem -> index < viewModel.selectedIndex.value ?: viewModel.spanCount }.mapIndexed { i, reservation ->
                FeedItem(reservation.description, reservation.imageUrl, "", reservation.link, reservation.type, reservation.verified, ClickState.ViewType.SERVICE, i, viewModel.selectedIndex.value ?: viewModel.spanCount, viewModel.keywordHistory.value!!.size)
            }

            filteredList.addAll(arrayList)
        }


        if (viewModel.popularKeywords.value != null) {
            filteredList.addAll(
                viewModel.popularKeywords.value!!.filterIndexed { index, verificationKey -> index < viewModel.resultCount.value ?: viewModel.gridSpacing }
                .mapIndexed { i: Int, reservation: FeedItem ->
                    FeedItem(
                        reservation.description,
                        reservation.imageUrl,
                        "",
                        reservation.link,
                        reservation.type,
                        reservation.verified,
                        ClickState.ViewType.GUIDE,
                        i,
                        viewModel.resultCount.value ?: viewModel.gridSpacing,
                        viewModel.popularKeywords.value!!.size
                    )
                })
        }

        // The BENEFIT item comes after all SERVICE and GUIDE items, and its index equals the
        // number of items added before it.
        filteredList.add(
            FeedItem(
                null,
                "",
                null,

                "",
                "",
                "",
                ClickState.ViewType.BENEFIT,
                filteredList.size
            )
        )

        viewModel.relatedKeywords.value = filteredList
    }
}
