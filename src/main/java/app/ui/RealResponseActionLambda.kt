/*
 * Zero-argument function. On its handled branch it passes the RealResponse singleton, cast to
 * SelectionAction, to target.handleAction and returns Unit.
 */
package app.ui

class RealResponseActionLambda(val target: SelectionState2) : () -> Any? {

    override fun invoke(): Any? = dispatch(710202)

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor DispatchKey.value())) {
            6662 -> {
                target.handleAction(RealResponse.instance as SelectionAction)
                Unit
            }
            else -> null
        }
    }
}
