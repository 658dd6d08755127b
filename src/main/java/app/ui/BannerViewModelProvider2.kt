/*
 * Lazily supplies a BannerViewModel2 for a ResultFragment by resolving it through ViewModelHelper
 * with ViewModelInitializer3.
 */
package app.ui

class BannerViewModelProvider2(
    private val owner: ResultFragment
) : Function0<BannerViewModel2> {

    override fun invoke(): BannerViewModel2 = getViewModel()

    fun getViewModel(): BannerViewModel2 =

        ViewModelHelper.findViewModel(
            owner,
            ViewModelInitializer3
        )
}
