/*
 * Retries authentication by cancelling the running attempt and resetting its UI, then opening a
 * confirm dialog that carries the prompt state.
 */
package app.ui

class MealTicketConfirmHandler : FidoAuthPresenter2() {

    companion object {
        val TAG : String = StringDecoderH.decodeString(
            "",
            ((PcgRandom.seedInt() xor 0xffff98c8.toInt()).toShort())
        )
    }

    override fun retryAuth(promptState: PasswordPromptState) {
        cancelAuth()
        prepareAuthUi()
        ActivityNavigator2.start(activity, RequestParams3(), ConfirmDialogListener(this, promptState))
    }

}
