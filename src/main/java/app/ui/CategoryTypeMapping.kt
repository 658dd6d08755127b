/*
 * Maps each CategoryType ordinal to a branch number: All 1, Favorite 2, Normal 3; any ordinal not
 * set stays 0.
 */
package app.ui

/**
 * Case indices used when branching over CategoryModel.CategoryType.
 */
object CategoryTypeMapping {
    @JvmField
    val categoryTypeSwitchMap: IntArray = IntArray(CategoryModel.CategoryType.values().size).also {
        it[CategoryModel.CategoryType.All.ordinal] = 1
        it[CategoryModel.CategoryType.Favorite.ordinal] = 2
        it[CategoryModel.CategoryType.Normal.ordinal] = 3
    }
}
