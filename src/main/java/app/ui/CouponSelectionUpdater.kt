/*
 * Marks a category item as checked when its code equals the filter's trade category code, or, when
 * the filter has no code, when it is the first entry of the category list. Each checked copy is
 * also written to the view model's selectedCategory.
 */
package app.ui

/**
 * 카테고리 선택 업데이터
 * -> 거래 카테고리 코드와 일치하는 항목을 선택 상태로 변경
 */
class CouponSelectionUpdater(
    private val couponSearch: FamilyTradeFilter,
    private val viewModel: FamilyHistoryViewModel,
    private val searchResult: CategoryList3
) : (CategoryItem4) -> CategoryItem4 {
    override fun invoke(p1: CategoryItem4): CategoryItem4 {
        // The null-code branch reads tradeCategoryList[0], so an empty list throws here.
        val item = when {
            (p1.categoryCode == "${couponSearch.tradeCategoryCode}") -> p1.copy(isChecked = true)
                .also { viewModel.selectedCategory.value = it }
            ((couponSearch.tradeCategoryCode == null) &&
                (p1.categoryCode == searchResult.tradeCategoryList[0].categoryCode)) ->
                p1.copy(isChecked = true).also {
                    viewModel.selectedCategory.value = it
                }
            else -> p1
        }
        return item
    }
}
