package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class IndexedLambda(
    @JvmField val mapper: (Any?) -> Any?,
    @JvmField val items: Array<Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // The call id is reduced by a runtime modulus before an operation is chosen.
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor DispatchSeed.value())) {
        OP_GET -> mapper(items[int(0, args)])
        else -> null
    }

    override fun invoke(index: Any?): Any? = dispatch(OP_GET, index)

    private fun int(index: Int, args: Array<out Any?>): Int = (args[index] as Number).toInt()
}

private const val OP_GET = 0x1A07
