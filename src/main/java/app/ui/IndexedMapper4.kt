package app.ui

import kotlin.jvm.internal.Lambda

class IndexedMapper4(
    @JvmField val transform: Function1<Any?, Any?>,
    @JvmField val items: List<*>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Routes a call index to its body; the index is reduced by a runtime seed.
    private fun handle(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchSeed.get())) {
            6663 -> {
                val index = (os[0] as Number).toInt()
                transform.invoke(items[index])
            }
            else -> null
        }
    }

    override fun invoke(p1: Any?): Any? {
        return handle(734463, p1)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
