/*
 * Adapts an index into a call of action on the item at that index, reached through invoke or
 * dispatch.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ListItemInvoker(
    val action: Function1<Any?, Any?>,
    val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(
        p1: Any?,
    ): Any? {
        return invokeAt(855763, p1)
    }

    private fun invokeAt(
        selector: Int,
        vararg args: Any?,
    ): Any? {
        // Only a remainder of 6663 runs the action. The first argument must be a Number, and an
        // index outside items makes the list throw IndexOutOfBoundsException.
        when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val index = (args[0] as Number).toInt()
                return action.invoke(items[index])
            }
            else -> return null
        }
    }

    fun dispatch(value: Int, vararg args: Any?): Any? {
        return invokeAt(value, *args)
    }
}
