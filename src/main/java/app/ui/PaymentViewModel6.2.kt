/*
 * Exposes five LiveData holders and three entry points, each of which starts one coroutine in
 * viewModelScope, so the work is cancelled when the view model is cleared. Every entry point
 * passes this view model, its own arguments and a trailing null to a separate block class, and
 * nothing here writes the LiveData fields.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class PaymentViewModel6 : BaseViewModel2() {

    /**
     * Resolved from InternalCacheProvider6 only on first access, then reused.
     */
    val repository: ApiRequestClient2 by lazy { InternalCacheProvider6.apiRequestClient2 }

    val resultsLiveData = MutableLiveData<EasyPaymentCertificate4>()

    val stateLiveData = MutableLiveData<ErrorAlert>()

    val errorLiveData = MutableLiveData<ErrorResponse2>()

    val loadingLiveData = MutableLiveData<Boolean>()

    val refreshingLiveData = MutableLiveData<Boolean>()

    fun launchLoad(
        flogActivityName:         String,
        sbtPassportNumber:        Long,
        flogCheckIn:        String
    ) {
        // The block takes flogCheckIn before sbtPassportNumber, the reverse of this method's
        // parameter order.
        viewModelScope.launch(
            block = SubmitPaymentCoroutine2(
                this,
                flogActivityName,
                flogCheckIn,
                sbtPassportNumber,
                null
            )
        )
    }

    fun launchRemove(
        sbtApproveRemove: Long,
        sbtPassportNumber: String
    ) {
        // The passport value goes before the remove id, unlike the parameter list.
        viewModelScope.launch( block = SubmitApiCall(
            this,
            sbtPassportNumber,
            sbtApproveRemove,
            null
        ) )
    }

    fun launchCreate(
        flogActivityName:         String,
        flogMeta:      String,
        flogCurrency:  String,
        flogCheckIn:         Long
    ) {
        viewModelScope.launch( block = CreateLaunchBlock(
            this,
            flogActivityName,
            flogMeta,
            flogCurrency,
            flogCheckIn,
            null
        ) )
    }
}
