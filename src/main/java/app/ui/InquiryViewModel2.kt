/*
 * Holds the form state of an inquiry-writing screen in MutableLiveData and runs the page, coupon
 * and register work in viewModelScope. Most public methods forward a numeric code and their
 * arguments into handleAction. The branch is picked by the code's remainder against a
 * MersenneRandom-derived divisor, and unmatched remainders go to the base class dispatch.
 * Selecting a service category also clears the selected question category, which keeps the two
 * selections consistent. submitInquiry launches its coroutine directly and does not go through
 * handleAction.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.model.support.inquiry.write.InquiryQuestionCategory
import com.milevo.payapp.model.support.inquiry.write.InquiryServiceCategory
import kotlinx.coroutines.launch

class InquiryViewModel2 : BaseViewModel2() {

    companion object {
        @JvmField
        val logTag: String

        init {
            val seed = SeedGenerator.getCachedInt()
            // The key equals seed xor 0xffffcc7c by the identity (a or b) and (not a or not b) = a
            // xor b. Each character is then shifted down by key plus its index, so the character
            // at index 1 loses key + 1.
            val key = ((seed or 0xffffcc7c.toInt()) and (seed.inv() or (-13188).inv())).toShort()
            val characters = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(current)
                characters[index] = strategy.transform(strategy.measure(current) - (key + index))
                index++
            }
            logTag = String(characters, 0, index)
        }
    }

    /**
     * Each repository is built the first time its .value is read, not when the ViewModel is
     * created.
     */
    @JvmField
    val lazyCategoryRepo = lazy<Repository2InquiryCategory> { Repository2InquiryCategory() }
    @JvmField
    val lazyInquiryRepo = lazy<Repository9InquiryRead> { Repository9InquiryRead() }
    @JvmField
    val lazyPolicyRepo = lazy<ProviderRepository7> { ProviderRepository7() }
    @JvmField
    val serviceCategories = MutableLiveData<List<InquiryServiceCategory>>()
    @JvmField
    val selectedServiceCategory = MutableLiveData<InquiryServiceCategory?>()
    @JvmField
    val selectedQuestionCategory = MutableLiveData<InquiryQuestionCategory?>()
    @JvmField
    val inquiryContent = MutableLiveData<String>()
    @JvmField
    val inquiryTitle = MutableLiveData<String>()
    @JvmField
    val submitEnabled = MutableLiveData<Boolean>()

    /**
     * These getters return the backing MutableLiveData only when the code lands on the matching
     * branch. A null result from another branch makes the non-null cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    fun getInquiryContent(): LiveData<String> = handleAction(752071) as LiveData<String>

    @Suppress("UNCHECKED_CAST")
    fun getSubmitEnabled(): LiveData<Boolean> = handleAction(36400) as LiveData<Boolean>

    // Routes a call by its code reduced against the runtime key
    private fun handleAction(i: Int, vararg os: Any?): Any? {
        val actionType = i % (0x586C8949 xor MersenneRandom.nextInt())
        when (actionType) {
            10 -> {
                return submitEnabled
            }
            11 -> {
                return inquiryContent
            }
            13 -> {
                val serviceCategorySeq = os[0] as Int
                val questionCategorySeq = os[1] as Int
                viewModelScope.launch {
                    InquiryPageCoroutine(serviceCategorySeq, questionCategorySeq)
                }
                return null
            }
            14 -> {
                val category = os[0] as InquiryQuestionCategory?
                val current = selectedQuestionCategory.value
                // A null current value and a null argument compare equal, so nothing is set. A
                // change from null to a category, or between different seqs, updates the value.
                if (current?.questionCategorySeq != category?.questionCategorySeq) {
                    selectedQuestionCategory.value = category
                }
                return null
            }
            15 -> {
                val category = os[0] as InquiryServiceCategory?
                val same = category?.let {
                    val current = selectedServiceCategory.value
                    val currentSeq = current?.serviceCategorySeq ?: -1000
                    currentSeq == it.serviceCategorySeq
                } ?: false

                if (!same) {
                    selectedServiceCategory.value = category
                    selectedQuestionCategory.value = null
                }
                return null
            }
            16 -> {
                viewModelScope.launch {
                    LoadCouponsCoroutine()
                }
                return null
            }
            else -> return super.dispatch(actionType, *os)
        }
    }

    /**
     * -1000 is the same value that branch 15 uses when no service category is selected.
     */
    fun loadPage(serviceCategorySeq: Int = -1000, questionCategorySeq: Int = -1000) {
        handleAction(909763, serviceCategorySeq, questionCategorySeq)
    }

    fun getDefaultNotices(): List<String> {
        val context = PaycoApplication.instance
        val notice1 = context.getString(ResourceIds6.string.inquiry_default_notice_1)
        val notice2 = context.getString(ResourceIds6.string.inquiry_default_notice_2)
        return listOf(notice1, notice2)
    }

    fun selectServiceCategory(category: InquiryServiceCategory?) {
        handleAction(84925, category)
    }

    fun selectQuestionCategory(category: InquiryQuestionCategory?) {
        handleAction(934024, category)
    }

    fun reloadData() {
        handleAction(1188756)
    }

    fun submitInquiry(
        questionCategoryCode: String,
        serviceCategorySeq: Int,
        inquiryTitle: String? = null,
        attachCouponMap: LinkedHashMap<String, FileAttachment>? = null
    ) {
        viewModelScope.launch {
            InquiryRegisterCoroutine(questionCategoryCode, serviceCategorySeq, inquiryTitle, attachCouponMap)
        }
    }

    /**
     * Routes outside codes through handleAction as well. handleAction passes the reduced
     * remainder, not the original code, on to super.dispatch.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleAction(i, *os)
    }
}
