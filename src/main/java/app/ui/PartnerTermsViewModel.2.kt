package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms
import kotlinx.coroutines.launch

class PartnerTermsViewModel : BaseViewModel() {

    private val api = PartnerTermsApi
    private val termsStateFlow = MutableLiveData<List<ViewItem>>()
    val terms: LiveData<List<ViewItem>> = termsStateFlow

    fun refreshTerms() {
        viewModelScope.launch {
            val termsDetail = api.getPartnerTermsList().termsDetailList
            val temp = addTermAndCheckAll(termsDetail?.partnerTermsList, termsDetail?.title.orEmpty())

            if (temp.isNotEmpty()) {
                termsStateFlow.value = temp
            }
        }
    }

    fun getCheckedTerms(): List<PointPartnerTerms> {
        return termsStateFlow.value.orEmpty().filterIsInstance<PointPartnerTerms>().filter {
            it.checked
        }
    }

    private fun addTermAndCheckAll(termList: List<PointPartnerTerms>?, selectedTermsTitle: String): List<ViewItem> {
        return if (termList.isNullOrEmpty().not()) {
            termList!!.forEach { it.checked = true }
            listOf<ViewItem>(CategoryName(selectedTermsTitle)) + termList
        } else {
            emptyList()
        }
    }

    companion object {
        private val TAG: String = run {
            val key = (SaltSeed.value() xor 0x26d0).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CodePointMapper.of(codePoint)
                codePoints[count] = mapper.fromIndex(key + key + count + mapper.toIndex(codePoint))
                count++
            }
            String(codePoints, 0, count)
        }
    }
}
