/*
 * Builds two cold Flows for a meal ticket, and each one runs a request block that receives the
 * same orderId and cancelTicketId.
 */
package app.ui

import com.ixdatro.payco.entity.mealticket.detail.MealTicketDetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MealTicketDetailRepository {
    fun fetchMealTicketDetail(orderId:String,cancelTicketId:String):Flow<ApiResponse3<MealTicketDetail>> = flow(RequestFlowCoroutine(true,null,orderId,cancelTicketId))
    
    /**
     * Emits BarcodeResult rather than an ApiResponse3 wrapper, and every collection of the
     * returned Flow runs the block again.
     */
    fun fetchMealTicketInfo(orderId:String,cancelTicketId:String): Flow<BarcodeResult>{
        return flow(CardRequestFlow(true,null,orderId,cancelTicketId))
    }


    companion object{
        const val DEFAULT_VALUE = 0
    }




}
