package app.ui

class HideProgressAction3(private val presenter: MutableVisibilityState) : () -> Unit {
    override fun invoke() {
        route(309912)
    }

    // The handler is picked by the call id modulo a divisor derived at runtime.
    private fun route(I: Int, vararg os: Any?): Any? =
        when (I % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                presenter.setVisible(false)
                Unit
            }
            else -> null
        }

    fun dispatch(I: Int, vararg os: Any?): Any? = route(I, *os)
}
