/*
 * Function0 factory returning a new BannerViewModel on each invoke.
 */
package app.ui

import kotlin.jvm.functions.Function0

object ViewModelInitializer3 : Function0<BannerViewModel> {
    override fun invoke(): BannerViewModel {
        return BannerViewModel()
    }
}
