/*
 * Sends a POST to the credit-info URL on behalf of a FinanceHomeViewModel and parses the reply as
 * CreditInfoClient.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.CoroutineScope

class TermFetchCoroutine(private val owner: FinanceHomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fetcher = owner.fetcherLiveData.value as CreditInfoFetcher
        // The anonymous TypeToken subclass keeps the generic type at runtime so that
        // executeRequest can parse into it.
        val type = object : TypeToken<CreditInfoClient>() {}.type
        val api = ApiUrlV2.CREDIT_INFO.url()
        val s = ApiRequest6().apply {
            endpoint = api
            method = RequestMethod.POST
        }
        s.getCallResult().executeRequest<CreditInfoClient>(type)
    }
}
