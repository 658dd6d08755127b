/*
 * Turns a Boolean confirmation into a PasswordPromptState for the CONFIRM_GET_VKA step. The state
 * carries the stored message, title and subtitle, and is handed to fido.retryAuth.
 */
package app.ui


class RequestLambda( val message: String, val title: String, val subtitle: String, val fido: FidoAuthPresenter2): (Boolean) -> Unit {

    /**
     * The branch that runs depends on op modulo a divisor built from MersenneRandom, and unmatched
     * remainders return null without calling retryAuth.
     */
    fun dispatch(op: Int, vararg a: Any?): Any? = when (op % (0x586c8949 xor MersenneRandom.nextInt())) {

        6663 -> {
            val confirmed = a[0] as Boolean
            val step = PasswordPromptState().apply {
                stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA
                this.message = this@RequestLambda.message
                this.confirmed = confirmed
                visible = true
                ready = false
                cancelable = true
                this.title = this@RequestLambda.title
                this.subtitle = this@RequestLambda.subtitle
            }
            fido.retryAuth(step)
            Unit
        }
        else -> null
    }

    override fun invoke(p1: Boolean) {
        dispatch(1122623, p1)
    }
}
