/*
 * Builds a cold flow from a BannerSectionFlowBlock for the given section id and collects it into a
 * ListFlowCollector bound to the view model, suspending until the flow completes.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FlowCollectLambda(
    @JvmField val viewModel: FeatureBannerViewModel,
    @JvmField val sectionId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val bannerFlow = flow(BannerSectionFlowBlock(true, null, sectionId) as suspend FlowCollector<Any?>.() -> Unit)
        val collector: FlowCollector<Any?> = ListFlowCollector(viewModel)
        bannerFlow.collect(collector)
    }
}
