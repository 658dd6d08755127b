package app.ui

/**
 * Forwards a pair of link values to the view model as a link action.
 */
class EventForwarder2(
    private val dispatcher: FlowViewModel,
) : Function2<String, String, Unit> {

    override fun invoke(nextUrl: String, gaLabel: String) {
        dispatcher.submitAction(
            action = LinkTarget2(
                service = nextUrl,
                menuId = gaLabel,
            )
        )
    }
}
