package app.ui

import kotlin.jvm.internal.Lambda

class IndexedItemTransform2(

    private val transform: (Any?) -> Any?,

    private val items: List<Any?>


) : Lambda<Any?>(1), Function1<Int, Any?> {

    /**
     * Invokes the transform function on the item at the given index.
     *
     * @param p1 The index of the item to transform.
     * @return The transformed item.
     */
    override fun invoke(p1: Int): Any? {

        return transform(items[p1])

    }
}
