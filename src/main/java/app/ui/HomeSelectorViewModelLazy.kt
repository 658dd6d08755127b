/*
 * Supplies the home menu view model on demand: each invoke asks ViewModelHelper for a
 * HomeMenuViewModel for this activity, using the selector factory producer.
 */
package app.ui

import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity

internal class HomeSelectorViewModelLazy(
    private val activity: PaycoHomeSelectorActivity
) : Function0<HomeMenuViewModel> {
    override fun invoke(): HomeMenuViewModel {
        return ViewModelHelper.getViewModel(
            activity,
            HomeMenuViewModel::class.java,
            HomeSelectorViewModelFactoryProducer
        )
    }
}
