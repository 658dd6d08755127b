package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.swap.model.PointPartner
import com.milevo.payapp.menu.point.swap.model.PointSwapImportAllPollingResult
import com.milevo.payapp.menu.point.swap.model.PointSwapImportAllRegisterResult
import com.milevo.payapp.menu.point.swap.model.PointSwapImportAllRequestInfo
import kotlinx.coroutines.launch

/**
 * 파트너사 전체 포인트 전환 요청을 관리하는 뷰모델
 */
class PointSwapImportAllViewModel : app.ui.BaseViewModel2() {

    private val repository by lazy { PointSwapRepository() }

    // 전환 요청 결과 (swapRequestPackageNo 포함)
    private val _registerResult = MutableLiveData<PointSwapImportAllRegisterResult?>()
    val registerResult: LiveData<PointSwapImportAllRegisterResult?> = _registerResult

    private val _uiState = MutableLiveData<PointSwapImportAllState>()
    val uiState: LiveData<PointSwapImportAllState> = _uiState

    // RESULT 폴링 결과
    private val _pollingResult = MutableLiveData<PointSwapImportAllPollingResult?>()
    val pollingResult: LiveData<PointSwapImportAllPollingResult?> = _pollingResult

    companion object {
        const val TAG = ""
    }

    /**
     * 파트너사 포인트 코드 목록과 두 요청 값으로 요청을 실행합니다.
     * @param partnerPointTypeCodes 파트너사 포인트 코드 목록
     * @param externalTaskId externalTaskId
     * @param requestNo 요청 번호
     */
    private fun submitPartners(partnerPointTypeCodes: List<String>, externalTaskId: String, requestNo: String) {
        viewModelScope.launch { repository.submitPartners(partnerPointTypeCodes, requestNo, externalTaskId) }
    }

    /**
     * 등록 결과(registerResult)로부터 swapRequestPackageNo를 반환합니다.
     * @return swapRequestPackageNo, null인 경우 빈 문자열 반환
     */
    fun getSwapRequestPackageNo(): String {
        return registerResult.value?.swapRequestPackageNo ?: ""
    }

    /**
     * 전환 요청 번호로 결과 폴링을 시작합니다.
     * @param swapRequestPackageNo 전환 요청 번호
     */
    fun pollImportAllResult(swapRequestPackageNo: String) {
        viewModelScope.launch { _pollingResult.value = repository.pollImportAll(swapRequestPackageNo) }
    }

    /**
     * 파트너사 정보를 기반으로 포인트 전환 요청을 시작합니다.
     *
     * 각 파트너사의 포인트 코드와 보유 포인트(없으면 0)로 요청 정보를 만듭니다.
     *
     * @param partners 전환할 파트너사 정보 목록
     */
    fun startPointSwap(partners: List<PointPartner>) {
        val requestInfos = partners.map { partner ->
            PointSwapImportAllRequestInfo(
                partnerPointTypeCode = partner.partnerPointTypeCode,
                balanceOfPointsToSwap = partner.availablePoint ?: 0L
            )
        }
        viewModelScope.launch { _registerResult.value = repository.registerImportAll(requestInfos) }
    }
}
