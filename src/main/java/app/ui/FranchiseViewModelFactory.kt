/*
 * Supplies a PointSwapExportViewModel for a FranchiseDetailActivity through ViewModelHelper, using
 * HandlerFactory. It can be called as a function value or through createViewModel. Both paths pass
 * a fixed selector to one worker.
 */
package app.ui

import com.milevo.payapp.menu.store.v2.onlineoffline.offline.franchise.FranchiseDetailActivity

class FranchiseViewModelFactory(activity: FranchiseDetailActivity) : () -> Any? {
    @JvmField val activity = activity
    private fun app_ui_FranchiseViewModelFactory_invoke(selector: Int, vararg args: Any?): PointSwapExportViewModel? {
        // Remainders 1 and 6662 make the same call. Any other remainder yields null, so a caller
        // may get no view model.
        return when (selector % (0x586C8949 xor MersenneRandom.nextInt())) {
            1 -> ViewModelHelper.Companion.obtainViewModel(activity, PointSwapExportViewModel::class.java, HandlerFactory)
            6662 -> ViewModelHelper.Companion.obtainViewModel(activity, PointSwapExportViewModel::class.java, HandlerFactory)
            else -> null
        }
    }

    fun createViewModel(): PointSwapExportViewModel? {
        return app_ui_FranchiseViewModelFactory_invoke(727801)
    }

    override fun invoke(): Any? {
        return app_ui_FranchiseViewModelFactory_invoke(977062)
    }
    fun dispatch(selector: Int, vararg args: Any?): Any? = app_ui_FranchiseViewModelFactory_invoke(selector, *args)
}
