/*
 * Collects flow values as API responses and publishes any non-null result list as the view model's
 * banners.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class ListFlowCollector<T>(private val state: FeatureBannerViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        (value as ApiResponse2).result?.let {
            @Suppress("UNCHECKED_CAST")
            state.banners.value = it as List<FeatureBanner2>
        }
    }
}
