/*
 * Exposes three cold flows: a status stream, the campus main result, and an app content collection
 * for a given content type. Each one wraps a block object built with true and null, and the
 * content fetch also passes along the requested type.
 */
package app.ui

import com.ixdatro.payco.campus.main.models.CampusMainResult
import com.ixdatro.payco.entity.appapi.AppContentCollection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class CampusRepository {
    fun observeState(): Flow<StatusResponse> = flow(FetchResultFlow(true, null))

    fun fetchCampusMain(): Flow<ApiResponse3<CampusMainResult>> = flow(BannerFetchLambda(true, null))

    fun fetchAppContent(
        contentType: String,
    ): Flow<ApiResponse3<AppContentCollection>> = flow(AppContentFetchBlock(true, null, contentType))

    companion object {
        const val ZERO = 0

        @JvmField
        val LABEL: String = run {
            val v = KeyTable.getIntValue()
            StaticTextDecoder.decode("", (1379.inv() and v or (v.inv() and 0x563)).toShort())
        }
    }
}
