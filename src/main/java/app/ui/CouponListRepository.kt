/*
 * Fetches the trade list summary on the IO dispatcher and emits exactly one response each time the
 * flow is collected.
 */
package app.ui

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CouponListRepository @Inject constructor(private val couponService: ApiService2) : SharedChannelRepository() {


    fun fetchCoupons(categoryCode: String? = null, countType: String? = null): Flow<MenuEntry<MenuScreen>> {
        return flow {
            val result = couponService.fetchTradeListSummary(categoryCode, countType.orEmpty())
            // When submitRequest rejects the mapped result, the first response is emitted as is.
            if (!submitRequest(ResultMapper.toDisplay(result))) {
                emit(result)
                return@flow
            }
            // Only a successful channel reply causes a second fetch with the same arguments, and
            // that response replaces the first.
            if (receiveEvent().isSuccess()) {
                emit(couponService.fetchTradeListSummary(categoryCode, countType.orEmpty()))
            } else {
                emit(result)
            }
        }.flowOn(Dispatchers.IO)
    }

}
