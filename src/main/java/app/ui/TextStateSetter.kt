/*
 * A callback that writes each input string into the state's valueState holder.
 */
package app.ui

class TextStateSetter(
    val state: AuthBizUiStates
) : Function1<String, Unit> {
    override fun invoke(input: String) {
        state.valueState.value = input
    }
}
