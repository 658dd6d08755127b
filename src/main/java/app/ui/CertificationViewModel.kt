/*
 * Holds the certification screen's LiveData fields and starts each server step as a coroutine in
 * viewModelScope, so the work is cancelled when the ViewModel is cleared. Each public method wraps
 * one helper object and passes it this ViewModel. That lets the helper reach these fields and,
 * through getRepository, the lazily created repository. Calls are not queued or deduplicated, so
 * calling a method twice runs two helpers side by side.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo
import kotlinx.coroutines.launch

/**
 * 인증 화면의 비즈니스 로직을 담당하는 ViewModel 클래스입니다.
 */
class CertificationViewModel : BaseViewModel2() {

    /**
     * 지연 생성되는 저장소 객체입니다.
     */
    private val repository by lazy { CertificationRepository() }

    val stateLive = MutableLiveData<ApiResult4>()

    /**
     * 인증 데이터(CertData)를 보관하는 LiveData 입니다.
     */
    val certData = MutableLiveData<NumberKeypadInfo.CertData>()

    val progress = MutableLiveData<PaymentErrorInfo>()

    val dialogState = MutableLiveData<ValueHolder>()

    val eventLive = MutableLiveData<PaymentErrorInfo>()

    val contactsState = MutableLiveData<CertKeypadParams>()

    val errorEvent = MutableLiveData<PaymentErrorInfo>()

    /**
     * 인증 정보 조회 작업을 코루틴으로 실행합니다.
     */
    fun refresh() {
        // A new coroutine starts on every call, and an earlier refresh that is still running is
        // not cancelled.
        viewModelScope.launch {
            CertRefreshCoroutine(this@CertificationViewModel).execute()
        }
    }

    /**
     * 사용자의 인증 정보를 서버에 제출합니다.
     */
    fun submitCert(
        inputData: NumberKeypadInfo.CertData?, 
        certData: NumberKeypadInfo.CertData, 
        userAgent: String, 
        secInfo: String, 
        uniNo1: Long, 
        fido: Boolean
    ) {
        viewModelScope.launch {
            // The nullable inputData is passed as certData and the non-null certData is passed as
            // data1, so the helper sees these two names swapped.
            CertSubmitCoroutine2(
                viewModel = this@CertificationViewModel,
                certData = inputData,
                data1 = certData,
                userAgent = userAgent,
                secInfo = secInfo,
                uniNo1 = uniNo1,
                fido = fido
            ).execute()
        }
    }

    /**
     * 서명 등록 요청을 수행합니다.
     */
    fun submitRegistration(targetUi: String, tag: String, pin: String, targetVal: Long) {
        viewModelScope.launch {
            // The arguments are renamed on the way in: targetUi becomes buff, tag becomes crypto
            // and pin becomes fidoAgent.
            SubmitRegistrationCoroutine(
                viewModel = this@CertificationViewModel,
                buff = targetUi,
                crypto = tag,
                fidoAgent = pin,
                targetVal = targetVal
            ).execute()
        }
    }

    /**
     * 주어진 인증 데이터로 인증을 요청합니다.
     */
    fun requestCertification(certData: NumberKeypadInfo.CertData) {
        viewModelScope.launch {
            CertRequestLambda(this@CertificationViewModel, certData).execute()
        }
    }

    companion object {
        /**
         * Gives helpers outside the class access to the private repository; the first call creates
         * it and later calls return the same instance.
         */
        @JvmStatic
        fun getRepository(viewModel: CertificationViewModel) = viewModel.repository
    }
}
