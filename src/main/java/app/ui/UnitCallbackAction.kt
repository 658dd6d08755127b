/*
 * Wraps a no-argument callback as a function object. invoke() passes a fixed opcode to a private
 * dispatcher, whose matching branch runs the callback and returns Unit, while any other branch
 * returns null.
 */
package app.ui

class UnitCallbackAction(@JvmField val callback: () -> Unit) : () -> Unit {

                    private fun dispatchInvoke(opCode: Int, vararg args: Any?): Any? {
                        return when (opCode % (0x586c8949 xor MersenneRandom.nextInt())) {
                            0x00001a06 -> {
                                callback.invoke()
                                Unit
                            }
                            else -> null
                        }
                    }

                    override fun invoke() = dispatchInvoke(0x0008cd04) as Unit

                    /**
                     * Lets callers choose the opcode directly. The extra args are forwarded but no
                     * branch reads them.
                     */
                    operator fun invoke(opCode: Int, vararg args: Any?): Any? = dispatchInvoke(opCode, *args)
}
