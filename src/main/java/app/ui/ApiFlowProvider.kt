/*
 * Exposes one method per response type, each returning a cold Flow of ApiResponse2 built with the
 * flow builder. Because every builder block is empty, collecting any of these flows completes at
 * once without emitting a value.
 */
package app.ui

import com.milevo.payapp.model.my.MyBizCompany
import com.milevo.payapp.model.shoppingsaving.SavingBreakdown

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ApiFlowProvider {

    /**
     * A flow block runs again for each collector, so nothing happens until collect is called; the
     * same holds for every fetch method below.
     */
    fun fetchHomeInfo(): Flow<ApiResponse2<ShoppingSavingHomeInfo>> = flow {

    }

    fun fetchPointLink(): Flow<ApiResponse2<PointLink>> = flow {

    }

    fun fetchPointSummary(): Flow<ApiResponse2<PointSummary>> = flow {

    }

    fun fetchSavingSummary(): Flow<ApiResponse2<ShoppingSavingSummary>> = flow {

    }

    fun fetchSavingBenefit(): Flow<ApiResponse2<ShoppingSavingBenefit>> = flow {

    }

    fun fetchSavingStatus(): Flow<ApiResponse2<ShoppingSavingStatus>> = flow {

    }

    fun fetchMyBizCompany(): Flow<ApiResponse2<MyBizCompany>> = flow {

    }

    fun fetchShoppingMallList(): Flow<ApiResponse2<ShoppingMallList>> = flow {

    }

    fun fetchSavingBreakdown(): Flow<ApiResponse2<SavingBreakdown>> = flow {

    }

    fun fetchShoppingMallCategory(): Flow<ApiResponse2<ShoppingMallCategory>> = flow {

    }

    fun fetchSavingNotice(): Flow<ApiResponse2<ShoppingSavingNotice>> = flow {

    }

    fun fetchSavingEvent(): Flow<ApiResponse2<ShoppingSavingEvent>> = flow {

    }

}
