/*
 * A zero-argument action that calls onToggle with the inverse of the toggleState captured at
 * construction. invoke goes through dispatchCall, which acts only when the methodId remainder
 * equals 6662.
 */
package app.ui

internal class InvertedToggleAction(
    private val onToggle: (Boolean) -> Unit,
    private val toggleState: Boolean,
) : Function0<Unit> {
    fun dispatchCall(methodId: Int, vararg args: Any?): Any? {
        if (methodId % (0x586c8949 xor MersenneRandom.nextInt()) == 6662) {
            onToggle.invoke(
                !toggleState
            )
            return Unit
        }
        return null
    }

    override fun invoke() {
        dispatchCall(649552)
    }
}
