/*
 * Handles an import-all registration result by collecting each request's partner point type code,
 * summing the requested amounts, and starting an InquirySubmitCoroutine2 block in the polling
 * activity's view model scope with the order number and the resulting amount string.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllPollingActivity
import com.milevo.payapp.menu.point.swap.model.PointSwapImportAllRegisterResult
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

// Collects the partner point type codes and the total requested amount, then launches the view model's coroutine
class ImportAllPollingLaunch(private val activity: PointSwapImportAllPollingActivity) : Lambda<Unit>(1), Function1<PointSwapImportAllRegisterResult, Unit> {
    override fun invoke(result: PointSwapImportAllRegisterResult) {
        val orderNo = result.orderNo
        val inflowPath = result.paymentInflowPath
        val swapRequests = result.pointSwapRequestInfoList

        val vm = PointSwapImportAllPollingActivity.getViewModel(activity)

        val fieldNames = swapRequests.map { it.partnerPointTypeCode }

        // The sum is kept as a Long, so requests of 1000 and 2500 give 3500, and an empty request
        // list gives 0.
        var amountSum = 0L
        for (item in swapRequests) {
            amountSum += item.requestAmount.toLong()
        }
        
        val totalAmount = amountSum
        // The total goes in as decimal text, so 3500 becomes "3500" before
        // PayTextUtil.decryptAndLog runs with the order number.
        val amountStr = PayTextUtil.decryptAndLog(orderNo, totalAmount.toString())

        vm.viewModelScope.launch(block = InquirySubmitCoroutine2(vm, fieldNames, orderNo, amountStr))
    }
}
