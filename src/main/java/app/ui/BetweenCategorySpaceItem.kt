package app.ui

/**
 * 카테고리와 카테고리 사이의 여백 ViewItem
 */
class BetweenCategorySpaceItem : ViewItem(CategoryViewItems.ViewType.BETWEEN_CATEGORY_SPACE.value)
