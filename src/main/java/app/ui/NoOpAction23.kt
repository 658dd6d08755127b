/*
 * Singleton zero-argument lambda that does nothing but return Unit, reached through invoke or
 * dispatch.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object NoOpAction2 : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return invokeUnit(867892)
    }

    private fun invokeUnit(
        selector: Int,
        vararg args: Any?,
    ): Any? {
        // Any remainder other than 6662 returns null instead of Unit, so callers cannot rely on
        // the result.
        when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> return Unit
            else -> return null
        }
    }

    fun dispatch(value: Int, vararg args: Any?): Any? {
        return invokeUnit(value, *args)
    }
}
