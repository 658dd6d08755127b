package app.ui

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class StatusFlowRepository @Inject constructor() {

    fun observeStatus(): Flow<TermsGroupItem<ApiBody>> {
        return kotlinx.coroutines.flow.flow(SuspendFetchLambda(true))
    }

    fun observeResult(targetUrl: String, historySeq: String): Flow<ApiResponse3<Any>> {
        return kotlinx.coroutines.flow.flow(RequestCollectorLambda(true, targetUrl, historySeq))
    }

    fun observeDetail(historySeq: String): Flow<ApiResponse3<TermsGroup>> {
        return kotlinx.coroutines.flow.flow(RequestFlowCollector(true, historySeq))
    }

    companion object {
        const val LIMIT = 1003
    }
}
