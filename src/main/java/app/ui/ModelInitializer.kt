/*
 * Stateless factory that returns a new AppCardViewModel on each call.
 */
package app.ui

object ModelInitializer : Function0<AppCardViewModel> {
    override fun invoke(): AppCardViewModel = AppCardViewModel()
}
