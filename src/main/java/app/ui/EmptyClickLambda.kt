package app.ui

import kotlin.jvm.internal.Lambda

/**
 * 아무 동작도 하지 않는 람다
 */
object EmptyClickLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.invokeUnit(491862)
    }

    private fun invokeUnit(
        opcode: Int,
        vararg args: Any?
    ): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6662 -> {
                return Unit
            }
        }
        return null
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = invokeUnit(opcode, *args)
}
