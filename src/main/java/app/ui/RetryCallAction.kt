/*
 * A no-argument function object that, on each call, passes its captured title, id, action and
 * delay to the view model's launchCreate.
 */
package app.ui

class RetryCallAction(
    private val client: PaymentViewModel6,
    private val title: String,
    private val id: String,
    private val action: String,
    private val delay: Long
) : () -> Unit {

    private fun `$dispatch`(op: Int, vararg args: Any?): Any? {
        return when (op) {
            0 -> client.launchCreate(title, id, action, delay)
            else -> null
        }
    }

    override fun invoke() {
        `$dispatch`(0)
    }
}
