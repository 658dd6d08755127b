/*
 * Binds two strings and a ButtonItem to a block, running it on invoke.
 */
package app.ui

class ThreeArgAction(
    val block: (String, String, ButtonItem) -> Unit,
    val firstValue: String,
    val secondValue: String,
    val payload: ButtonItem
) : Function0<Unit> {
    override fun invoke() {
        block(firstValue, secondValue, payload)
    }
}
