/*
 * Returns a checked copy of an item that matches the filter and also stores that copy in the view
 * model's state; other items come back unchanged.
 */
package app.ui

class StateUpdateLambda(
    private val filter: FamilyTradeFilter,
    private val stateHolder: FamilyHistoryViewModel,
    private val itemSource: CategoryList3,
) : kotlin.jvm.functions.Function1<CategoryItem3, CategoryItem3> {
    override fun invoke(item: CategoryItem3): CategoryItem3 {
        var result: CategoryItem3 = item
        // Compares as strings, e.g. seq 5 matches code "5".
        if (result.categoryCode == filter.familyMemberSeq.toString()) {
            result = result.copy(checked = true)
            stateHolder.state.value = result
        } else if (filter.familyMemberSeq == 0L &&
            item.categoryCode == itemSource.category[0].categoryCode
        ) {
            result = result.copy(checked = true)
            stateHolder.state.value = result
        }
        return result
    }
}
