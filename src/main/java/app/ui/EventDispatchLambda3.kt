/*
 * Posts two events to the held ActionHandler2 for each URL it receives. The first is a
 * LabeledBundle whose label is decoded from a seed-keyed string, and the second is a UrlWrapper
 * carrying the URL. The handler receives them in the order of the two postEvent calls.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class EventDispatchLambda3(
    @JvmField val target: ActionHandler2,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    private fun internalInvoke(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor SeedProviderX.seedValueS1())) {
            6663 -> {
                // The argument is cast to a non-null String, so a null URL throws before any event
                // is posted.
                val url = args[0] as String
                val seed = SeedProviderT.seedValue()
                target.postEvent(
                    LabeledBundle(
                        ShiftStringDecoder.decode(
                            "",
                            ((seed or 0xfffff9e1.toInt()) and (seed.inv() or (-1567).inv())).toShort(),
                        ),
                    ),
                )
                target.postEvent(UrlWrapper(url))
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?): Any? = internalInvoke(237133, p1)

    fun dispatch(i: Int, vararg args: Any?): Any? = internalInvoke(i, *args)
}
