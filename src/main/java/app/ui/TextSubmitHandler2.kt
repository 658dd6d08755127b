/*
 * Wraps each submitted search string in a NavigationEvent2 sent to the view model. Dispatch
 * remainder 6663 forwards args[0] as a String.
 */
package app.ui

class TextSubmitHandler2(val viewModel: FlowViewModel) : (String) -> Unit {
    override fun invoke(searched: String) {
        viewModel.submitAction(NavigationEvent2(searched))
    }

    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> invoke(args[0] as String)
            else -> null
        }
}
