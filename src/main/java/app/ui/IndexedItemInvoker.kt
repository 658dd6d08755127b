/*
 * Turns a two-argument action into a function of one index: invoke looks up the item at that index
 * and passes the index and the item to the action.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class IndexedItemInvoker(@JvmField val action: Function2<Any?, Any?, Any?>, @JvmField val items: List<Any?>) : Lambda<Any?>(
    1), Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        // index must be a Number and is cut to an Int; an index outside items makes the list
        // lookup throw.
        val effectiveIndex10 = (index as Number).toInt()
        return this.action.invoke(effectiveIndex10, items[effectiveIndex10])
    }

    // Routes a call code to the matching member.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Remainder 6663 forwards args[0] as the index, and other remainders return null.
        return when(code % (0x586c8949 xor DispatchKey.get())) {
            6663 -> {
                invoke(args[0])
            }

            else -> null
        }
    }
}
