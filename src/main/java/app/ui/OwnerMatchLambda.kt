package app.ui

/** 항목의 선택 여부를 기준 항목과 id 가 같은지로 갱신하는 람다 */
class OwnerMatchLambda(val owner: CategoryItem4) : (CategoryItem4) -> CategoryItem4 {
    override fun invoke(item: CategoryItem4): CategoryItem4 =
        item.copy(isSelected = owner.id == item.id)
}
