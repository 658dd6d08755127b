/*
 * Builds cold flows that run request collectors and cast each emitted value to the expected
 * response type, and forwards a user id to MobSDK.
 */
package app.ui

import com.pridabex.banner.MobSDK

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StatusFlowRepository @Inject constructor() {

    @Suppress("UNCHECKED_CAST")
    fun observeStatus(): Flow<TermsGroupItem<ApiBody>> {
        return kotlinx.coroutines.flow.flow<Any?> { fetchSuspend(true) }.map { it as TermsGroupItem<ApiBody> }
    }

    @Suppress("UNCHECKED_CAST")
    fun observeResult(targetUrl: String, historySeq: String): Flow<ApiResponse3<Any>> {
        // The collector runs only when the returned flow is collected, and a value that is not an
        // ApiResponse3 throws ClassCastException in map.
        return kotlinx.coroutines.flow.flow<Any?> { RequestCollectorLambda(true, targetUrl, historySeq).collect(this) }
            .map { it as ApiResponse3<Any> }
    }

    @Suppress("UNCHECKED_CAST")
    fun observeDetail(historySeq: String): Flow<ApiResponse3<TermsGroup>> {
        // Follows the same pattern as observeResult, keyed only by historySeq.
        return kotlinx.coroutines.flow.flow<Any?> { RequestFlowCollector(true, historySeq)(this) }
            .map { it as ApiResponse3<TermsGroup> }
    }

    /** Registers the checked PUID as the user key of the Pridabex SDK. */
    fun savePuid(puid: String) {
        MobSDK.setUserId(puid, null)
    }

    companion object {
        const val LIMIT = 1003
    }
}
