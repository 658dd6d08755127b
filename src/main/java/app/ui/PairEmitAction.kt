package app.ui

class PairEmitAction(private val store: FlowViewModel) : (Any?, Any?) -> Unit {
    override fun invoke(p: Any?, p2: Any?) {
        route(649554, p, p2)
    }

    // The handler is picked by the call id modulo a divisor derived at runtime.
    private fun route(I: Int, vararg os: Any?): Any? =
        when (I % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                store.submitAction(InviteActionImpl(os[0] as String, os[1] as String))
                Unit
            }
            else -> null
        }

    fun dispatch(I: Int, vararg os: Any?): Any? = route(I, *os)
}
