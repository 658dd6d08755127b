/*
 * Builds a BannerAdapter5 from the view model's context and a BannerClickHandler6 bound to that
 * view model. Fresh instances are created on each invocation.
 */
package app.ui

class PointInfoFlowFactory(val viewModel: IntegratedSearchCollectionHolder) : Function0<BannerAdapter5> {
    override fun invoke(): BannerAdapter5 = getFlow()

    fun getFlow(): BannerAdapter5 {
        val context = viewModel.context
        val clickHandler = BannerClickHandler6(viewModel)
        return BannerAdapter5(context, clickHandler)
    }
}
