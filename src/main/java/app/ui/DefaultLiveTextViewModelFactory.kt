/*
 * Function object that returns a new LiveTextViewModel on every invoke. dispatch also returns a
 * fresh instance, but only when the reduced action equals 0x1A06; otherwise it returns null.
 */
package app.ui

object DefaultLiveTextViewModelFactory : () -> LiveTextViewModel {

    override fun invoke(): LiveTextViewModel = LiveTextViewModel()

    private fun createViewModel(action: Int, vararg args: Any?): Any? {
        return when (action % (0x586c8949 xor DispatchKey.value())) {
            0x1A06 -> LiveTextViewModel()
            else -> null
        }
    }

    fun dispatch(action: Int, vararg params: Any?): Any? = createViewModel(action, *params)
}
