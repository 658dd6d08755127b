/*
 * Callback that switches the owner's button to the NO_POINT state when a dialog result carries
 * code 3202.
 */
package app.ui

internal class PointNoticeHandler(private val owner: CardStateOwner) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        // A result that is not a DialogMessage throws ClassCastException here. Any code other than
        // 3202 leaves the button state unchanged.
        val msg = result as DialogMessage
        val code = msg.resultCode
        if (code == 3202) {
            owner.setButtonState(CardState2.NO_POINT)
        }
    }
}
