package app.ui

import com.milevo.payapp.menu.campus.models.CampusMissionResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of [CampusMissionResult] that collects the upstream flow through a [CampusMissionCollector]
 * wrapping the given collector.
 */
class CampusMissionFlow(
    val upstream: Flow<*>,
) : Flow<CampusMissionResult> {
    override suspend fun collect(collector: FlowCollector<CampusMissionResult>): Unit {
        return upstream.collect(CampusMissionCollector(collector))
    }
}
