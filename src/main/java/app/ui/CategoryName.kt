/*
 * Wraps a category name as a view item of view type 4.
 */
package app.ui

data class CategoryName(val categoryName: String) : ViewItem() {

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun getViewType(): Int {
        return 4
    }

    override fun toString(): String {
        // Puts a tab after the name.
        return "" + categoryName + "\t"
    }

}
