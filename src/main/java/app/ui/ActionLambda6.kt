/*
 * Wraps owner.performSync as a no-argument function value. invoke sends a fixed selector to
 * runAction, which passes the stored title, detail, code and five flags to performSync only when
 * the selector's remainder equals 6662.
 */
package app.ui

class ActionLambda6(
    val owner: SyncHandler,
    val title: String,
    val detail: SyncDetail,
    val code: String,
    val flagOne: Boolean,
    val flagTwo: Boolean,
    val flagThree: Boolean,
    val flagFour: Boolean,
    val flagFive: Boolean
) : () -> Unit {
    override fun invoke() {
        runAction(892152)
    }

    // The branch is picked from the selector modulo a key resolved at runtime
    private fun runAction(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                owner.performSync(
                    title,
                    detail,
                    code,
                    flagOne,
                    flagTwo,
                    flagThree,
                    flagFour,
                    flagFive
                )
                // The call's result is discarded, so a matched branch always yields Unit and any
                // other remainder yields null.
                Unit
            }
            else -> null
        }
    }

    /**
     * Lets callers supply their own selector and arguments for the same branch.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? = runAction(selector, *args)
}
