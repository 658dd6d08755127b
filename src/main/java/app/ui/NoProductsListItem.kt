package app.ui

// 상품이 존재하지 않는 경우 표시할 아이템
class NoProductsListItem : ViewItem(ListRowModel.ViewType.NO_PRODUCTS.viewType) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
