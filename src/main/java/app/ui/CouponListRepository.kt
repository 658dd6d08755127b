package app.ui

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CouponListRepository @Inject constructor(private val couponService: ApiService2) : SharedChannelRepository() {


    fun fetchCoupons(categoryCode: String? = null, countType: String? = null): Flow<ResultWrapper2<MenuScreen>> {
        return flow(PaymentStatusFlowLambda(this, categoryCode, countType, null)).flowOn(Dispatchers.IO)
    }

}
