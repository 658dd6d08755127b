/*
 * A cold Flow that, on each collect, collects the upstream again and maps each value to CampusInfo
 * through CampusMainFlowMapper using the HomeViewModel.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MappingFlow(private val upstream: Flow<Any?>, private val transform: HomeViewModel) : Flow<CampusInfo> {

    override suspend fun collect(collector: FlowCollector<CampusInfo>) {
        collectMapped(collector)
    }

    private suspend fun collectMapped(collector: FlowCollector<CampusInfo>) {
        upstream.collect(CampusMainFlowMapper(collector, transform))
    }
}
