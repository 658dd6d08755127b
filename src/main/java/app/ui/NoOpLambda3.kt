/*
 * Zero-argument lambda with one shared instance. Invoking it returns Unit when the seeded
 * remainder matches its single case, and null otherwise.
 */
package app.ui

import kotlin.jvm.internal.Lambda

/**
 * Lambda that does nothing.
 */
class NoOpLambda3 : Lambda<Any?>(0), Function0<Any?> {

    override operator fun invoke(): Any? = dispatch(479732)

    public fun dispatch(i: Int, vararg p: Any?): Any? = when (i % (0x586c8949 xor DispatchSeed.value())) {
        6662 -> {}
        else -> null
    }

    companion object {
        @JvmField
        val instance: NoOpLambda3 = NoOpLambda3()
    }
}
