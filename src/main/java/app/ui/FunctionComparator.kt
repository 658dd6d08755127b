/*
 * Adapts a two-argument lambda to Comparator and returns its result unchanged.
 */
package app.ui

class FunctionComparator<T>(
    private val compareFunction: (T, T) -> Int
    ) : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val t = compareFunction(o1, o2)
            return t
        }

}
