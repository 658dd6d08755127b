/*
 * Orders CategoryEntry values ascending by categoryId, with null ids first via compareValues.
 */
package app.ui

class SortByKeyComparator<T> : Comparator<CategoryEntry> {
    override fun compare(a: CategoryEntry, b: CategoryEntry): Int {
        return compareValues(a.categoryId, b.categoryId)
    }
}
