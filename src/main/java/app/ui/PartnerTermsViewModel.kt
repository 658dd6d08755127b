/*
 * Loads partner terms from PartnerTermsApi, marks each one checked and publishes them through
 * terms, headed by a category title row. getCheckedTerms then returns the terms that are still
 * checked. Separately, requestPartnerTypes gathers the partner point type codes and passes them to
 * SubmitAddressLambda in viewModelScope.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms
import kotlinx.coroutines.launch

/**
 * Partner Terms ViewModel
 * 제휴사 이용약관 정보 관리
 */
class PartnerTermsViewModel : BaseViewModel() {

    private val termsRepository = PartnerTermsApi

    // 로딩 상태
    private val _isRequesting = MutableLiveData<Boolean>()
    val isRequesting: LiveData<Boolean> = _isRequesting

    companion object {
        const val TAG = ""
    }

    /**
     * 제휴사 이용약관 유형 약관 요청
     * @param list 제휴사 이용약관 정보
     */
    fun requestPartnerTypes(list: List<PointPartnerTerms>) {
        /**
         * 제휴사 이용약관 유형
         */
        val partnerTypes = mutableListOf<String>().apply {
            list.forEach { add(it.partnerPointTypeCode) }
        }
        viewModelScope.launch { SubmitAddressLambda(this@PartnerTermsViewModel, partnerTypes).runSuspend() }
    }

    private val termsStateFlow = MutableLiveData<List<ViewItem>>()
    val terms: LiveData<List<ViewItem>> = termsStateFlow

    fun refreshTerms() {
        viewModelScope.launch {
            val termsDetail = termsRepository.getPartnerTermsList().termsDetailList
            // An empty or missing list comes back empty and is not published, so the terms shown
            // before stay in place.
            val temp = addTermAndCheckAll(termsDetail?.partnerTermsList, termsDetail?.title.orEmpty())

            if (temp.isNotEmpty()) {
                termsStateFlow.value = temp
            }
        }
    }

    fun getCheckedTerms(): List<PointPartnerTerms> {
        // filterIsInstance drops the CategoryName header row, so only PointPartnerTerms items are
        // checked.
        return termsStateFlow.value.orEmpty().filterIsInstance<PointPartnerTerms>().filter {
            it.checked
        }
    }

    private fun addTermAndCheckAll(termList: List<PointPartnerTerms>?, selectedTermsTitle: String): List<ViewItem> {
        return if (termList.isNullOrEmpty().not()) {
            // The assertion holds because this branch runs only when the list is non-empty.
            termList!!.forEach { it.checked = true }
            listOf<ViewItem>(CategoryName(selectedTermsTitle)) + termList
        } else {
            emptyList()
        }
    }
}
