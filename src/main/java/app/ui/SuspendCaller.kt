/*
 * Remote data source that sends an entity id and device IP with freshly fetched headers, then maps
 * the HTTP response into a MenuEntry.
 */
package app.ui

import javax.inject.Inject

class SuspendCaller @Inject constructor(
    private val headerProvider: RequestHeaderSource,
    private val api: ServiceDependency,
) : RemoteDataSource2 {
    override suspend fun fetchData(entityId: String, deviceIP: String): MenuEntry<ListKeyPair> {
        val response = api.fetchData(
            headerProvider.getHeaders(),
            JsonRequestBuilder.buildJsonBody {
                entries[""] = entityId
                entries[""] = deviceIP
            }
        )
        // When the response has no body, the entry carries only the HTTP status code and message.
        val payload = response.body() ?: return MenuEntry(response.code(), response.message())
        // Otherwise payload fields are copied across; data falls back to result when null, and
        // fdsAuthentication is converted only when present.
        return MenuEntry(
            payload.code,
            payload.message,
            payload.data ?: payload.result,
            payload.errorCode,
            payload.fdsAuthentication?.toTransferKeys(),
            payload.termsGroupCode,
            payload.termsViewType,
            payload.paycoAuthType,
            payload.paycoAuthMessage,
            payload.paycoAuthUrl
        )
    }
}
