/*
 * Callback that ignores the auth response it receives and reloads ReceiverSearchFragment; dispatch
 * runs the same callback when switcher reduces to 6663.
 */
package app.ui

class ScreenActionLambda(private val screen: ReceiverSearchFragment) : Function1<PaycoAuthResponse2, Unit> {
    override fun invoke(response: PaycoAuthResponse2) {
        screen.reload()
    }
    fun dispatch(switcher: Int, vararg arguments: Any?): Any? {
        when (switcher % (0x586c8949 xor SwitchSeed.value())) {
            6663 -> {
                invoke(arguments[0] as PaycoAuthResponse2)
                return Unit
            }
        }
        return null
    }
}
