package app.ui

import kotlin.jvm.internal.Lambda

object EmptyUnitLambda16 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.invokeUnit(
            opcode = 819372,
        )
    }

    private fun invokeUnit(
        opcode: Int,
        vararg e: Any?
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
