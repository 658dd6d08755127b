/*
 * Wraps a transform function and a list, so that invoking it with a number applies the transform
 * to the item at that index.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class ItemTransformLambda(
    @JvmField val transform: Function1<Any?, Any?>,
    @JvmField val items: List<Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The transform runs only when the remainder is 6663; any other selector yields null.
     */
    private fun transformItemAt(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
        6663 -> transform(items[(os[0] as Number).toInt()])
        else -> null
    }

    override operator fun invoke(p1: Any?): Any? = transformItemAt(685943, p1)
    fun dispatch(i: Int, vararg os: Any?): Any? = transformItemAt(i, *os)
}
