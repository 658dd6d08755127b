/*
 * Callable that logs a tracked page view and then opens the given link through the URL handler,
 * using the receiver fragment's host activity.
 */
package app.ui

internal class ActivityLauncherRef(private val receiver: PointSwapImportFragment) : (String) -> Unit {
    override fun invoke(link: String) {
        GaTracker.trackPage(TextCipher.decode("", (DispatchSeed.value() xor -32176).toShort(), (DispatchSeed.value() xor 0xffffeb25.toInt()).toShort()))
        // requireActivity throws if the fragment is not attached, so this must only run while the
        // fragment has an activity.
        UrlHandler.handleUrlWithCode(receiver.requireActivity(), link, -1)
    }}
