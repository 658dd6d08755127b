/*
 * Applies mapper to the item of items at the given index.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class IndexedItemMapper5(val mapper: (Any?) -> Any?,
                        val items: List<Any?>
)
    : Lambda<Any?>(1), Function1<Int, Any?> {

    /**
     * An index outside items throws.
     */
    override fun invoke(idx: Int): Any? = mapper.invoke(items[idx])
}
