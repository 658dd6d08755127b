package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class MessageForwardReference(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    PointSwapImportFragment::class.java,
    StringDecoder2.decodeWithKeyB(
        "",
        DispatchSeed.get().let { seed ->
            ((seed or 0xffff9f8c.toInt()) and (seed.inv() or (-24692).inv())).toShort()
        },
        (DispatchSeed.get() xor 0xfffffc4d.toInt()).toShort()
    ),
    StringDecoder2.decode(
        "",
        RegisterBank.computeIntHash().let { seed ->
            ((seed or 0x3676) and (seed.inv() or 13942.inv())).toShort()
        }
    ),
    0
), (String) -> Unit {

    private fun forwardString(
        i: Int,
        vararg args: Any?,
    ): Any? = when (i % (0x586c8949 xor DispatchSeed.current())) {
        6663 -> {
            val value = args[0] as String

            PointSwapImportFragment.launchImportDetail(
                receiver as PointSwapImportFragment,
                value
            )
            Unit
        }

        else -> null
    }

    override fun invoke(value: String): Unit {
        forwardString(
            867893,
            value,
        )
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = forwardString(i, *args)
}
