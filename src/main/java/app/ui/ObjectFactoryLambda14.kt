package app.ui

import kotlin.jvm.internal.Lambda

/**
 * 외부 진입점: factory 람다 invoke.
 */
object ObjectFactoryLambda14 : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = createInstance(
        opcode = 152222,
    )

    private fun createInstance(
        opcode: Int,
        vararg e: Any?
    ): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6662 -> {
                return PointViewModel2()
            }
        }
        return null
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = createInstance(opcode, *args)
}
