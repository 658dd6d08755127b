/*
 * Singleton factory function. Each invocation returns a new CouponApiClient when
 * createNewInstance's remainder equals 6662, and returns null otherwise.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object InstanceFactoryLambda2 : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return createNewInstance(55182)
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return createNewInstance(key, *args)
    }

    private fun createNewInstance(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            6662 -> {
                return CouponApiClient()
            }
        }
        return null
    }
}
