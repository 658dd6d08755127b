/*
 * Adapts an untyped flow into banner lists; each collect subscribes upstream through a
 * FeatureBannerCollector that wraps the downstream collector and the HomeViewModel.
 */
package app.ui

import com.ixdatro.payco.entity.banner.FeatureBanner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow<Object> 서브스크라이버: 배너 리스트로 매핑
 */
class FeatureBannerFlow(
    val upstream: Flow<Any>,
    val bannerMapper: HomeViewModel
) : Flow<List<FeatureBanner>> {

    override suspend fun collect(collector: FlowCollector<List<FeatureBanner>>) {
        upstream.collect(FeatureBannerCollector(collector, bannerMapper))
    }
}
