/*
 * Sorts items in ascending order of orderNo after casting both to ContactResultData, so other
 * element types throw ClassCastException.
 */
package app.ui

import java.util.Comparator

class IntFieldComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val first = a as ContactResultData
        val firstOrder = first.orderNo
        val second = b as ContactResultData
        val secondOrder = second.orderNo
        return compareValues(firstOrder, secondOrder)
    }
}
