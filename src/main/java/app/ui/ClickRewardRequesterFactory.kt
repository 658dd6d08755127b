package app.ui

/**
 * Creates a new `ClickRewardRequester` on each call.
 */
object ClickRewardRequesterFactory : Function0<ClickRewardRequester> {

    override fun invoke(): ClickRewardRequester = ClickRewardRequester()
}
